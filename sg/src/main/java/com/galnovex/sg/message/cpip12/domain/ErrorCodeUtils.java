/*
 * Holds a fixed table that turns numeric result codes into descriptive texts. The static block
 * fills the map once, when the class is initialized, and getErrorString only reads from it. Class
 * initialization finishes before any static method can run, so the table is complete on every
 * lookup. The codes fall into separate numeric bands with gaps between them, and any code in a gap
 * has no text.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.util.HashMap;

/**
 * All members are static, so there is no instance state and instances are never needed.
 */
public class ErrorCodeUtils {
	/**
	 * Maps numeric result codes to their description texts; filled only by the static block below,
	 * and getErrorString only reads it.
	 */
	private static HashMap<Integer,String> errorCode=new HashMap<Integer,String>();
	static{
		// Codes 0 to 4, 0x65 to 0x68 (101 to 104) and 0xff (255).
		errorCode.put(0, "成功");
		// Code 0 also has an entry, so a non-null result from getErrorString does not by itself
		// mean the code was a failure.
		errorCode.put(1, "用户停用");
		errorCode.put(2, "用户密码错误");
		errorCode.put(3, "用户IP鉴权错");
		errorCode.put(4, "用户重复登陆");
		// Hex and decimal literals give the same int keys, so 0x65 is key 101. A put on a key that
		// is already present replaces its text, and every key in this block appears only once.
		errorCode.put(0x65, "非法的手机号");
		errorCode.put(0x66, "非法的业务代码");
		errorCode.put(0x67, "非法的消息内容");
		errorCode.put(0x68, "非法的消息编号");
		errorCode.put(0xff, "系统未知错误");
		
		// 0x3e9 to 0x3f5 are decimal 1001 to 1013.
		errorCode.put(0x3e9, "消息结构错（移动）");
		// This band has no gaps: 0x3ea is 1002, and so on up to 0x3f5 at 1013.
		errorCode.put(0x3ea, "命令字错");
		errorCode.put(0x3eb, "消息序号重复");
		errorCode.put(0x3ec, "消息长度错");
		errorCode.put(0x3ed, "资费代码错");
		errorCode.put(0x3ee, "超过最大信息长");
		errorCode.put(0x3ef, "业务代码错");
		errorCode.put(0x3f0, "流量控制错");
		errorCode.put(0x3f1, "本网关不负责服务此计费号码");
		errorCode.put(0x3f2, "Src_Id错误");
		errorCode.put(0x3f3, "Msg_src错误");
		errorCode.put(0x3f4, "Fee_terminal_Id错误");
		errorCode.put(0x3f5, "Dest_terminal_Id错误");
		
		// 0x7d1 is 2001 and 0x844 is 2116. The range has gaps, so codes such as 0x7d5 have no
		// entry.
		errorCode.put(0x7d1, "系统忙（电信）");
		// 0x7d2 to 0x7d4 are 2002 to 2004.
		errorCode.put(0x7d2, "超过最大连接数");
		errorCode.put(0x7d3, "系统超时");
		errorCode.put(0x7d4, "发送失败");
		// Some texts, such as 命令字错, repeat under other codes. Each code is its own key, so
		// removing one entry does not affect the others.
		errorCode.put(0x7da, "消息结构错");
		errorCode.put(0x7db, "命令字错");
		errorCode.put(0x7dc, "序列号错");
		// 0x7e4 is 2020, so 0x7dd to 0x7e3 (2013 to 2019) have no entry.
		errorCode.put(0x7e4, "IP地址错");
		errorCode.put(0x7e5, "认证错");
		errorCode.put(0x7e6, "版本号不匹配");
		// 0x7ee is 2030, so 0x7e7 to 0x7ed have no entry.
		errorCode.put(0x7ee, "非法消息类型（MsgType）");
		errorCode.put(0x7ef, "非法优先级（Priority）");
		errorCode.put(0x7f0, "非法资费类型（FeeType）");
		errorCode.put(0x7f1, "非法资费代码（FeeCode）");
		errorCode.put(0x7f2, "非法短消息编码格式（MsgFormat）");
		errorCode.put(0x7f3, "非法时间格式");
		errorCode.put(0x7f4, "非法短消息长度（MsgLength）");
		errorCode.put(0x7f5, "有效期已过");
		errorCode.put(0x7f6, "非法查询类别（QueryType）");
		errorCode.put(0x7f7, "路由错误");
		errorCode.put(0x7f8, "非法包月费/封顶费（FixedFee）");
		// 0x7fb is 2043, so 0x7f9 and 0x7fa (2041 and 2042) have no entry.
		errorCode.put(0x7fb, "非法业务代码（ServiceID）");
		errorCode.put(0x7fc, "非法短消息有效时间（ValidTime）");
		errorCode.put(0x7fd, "非法定时发送时间（AtTime）");
		errorCode.put(0x7fe, "非法发送用户号码（SrcTermID）");
		errorCode.put(0x7ff, "非法接收用户号码（DestTermID）");
		errorCode.put(0x800, "非法计费用户号码（ChargeTermID）");
		errorCode.put(0x801, "非法SP代码");
		errorCode.put(0x802, "非预付费用户");
		errorCode.put(0x803, "余额不足");
		errorCode.put(0x804, "非注册用户：属于预付费用户，但该号码还未被注册");
		errorCode.put(0x805, "非注册SP");
		errorCode.put(0x806, "帐号不可用：属于预付费用户，但该帐号处于不可用状态，如已冻结等");
		errorCode.put(0x807, "扣费失败");
		// 0x840 is 2112, so codes 0x808 to 0x83f (2056 to 2111) have no entry.
		errorCode.put(0x840, "终端存储部件不存在");
		errorCode.put(0x841, "终端存储部件满");
		errorCode.put(0x842, "终端不支持的加密模式");
		errorCode.put(0x843, "非法交互信息类型（IIType）");
		errorCode.put(0x844, "非法交互码（ICode）");
		
		// 0xBB9 to 0xBD9 are decimal 3001 to 3033.
		errorCode.put(0xBB9, "非法登录，如登录名、口令出错、登录名与口令不符等。");
		errorCode.put(0xBBA, "重复登录，如在同一TCP/IP连接中连续两次以上请求登录。");
		errorCode.put(0xBBB, "连接过多，指单个节点要求同时建立的连接数过多。");
		errorCode.put(0xBBC, "登录类型错，指bind命令中的logintype字段出错。");
		errorCode.put(0xBBD, "参数格式错，指命令中参数值与参数类型不符或与协议规定的范围不符。");
		errorCode.put(0xBBE, "非法手机号码，协议中所有手机号码字段出现非86130号码或手机号码前未加“86”时都应报错。");
		errorCode.put(0xBBF, "消息ID错");
		// Hex case does not matter: 0xbc0 is 0xBC0, or 3008, so the run from 0xBB9 to 0xBC3 has no
		// gaps.
		errorCode.put(0xbc0, "信息长度错");
		errorCode.put(0xBC1, "非法序列号，包括序列号重复、序列号格式错误等");
		errorCode.put(0xBC2, "非法操作GNS");
		errorCode.put(0xBC3, "节点忙，指本节点存储队列满或其他原因，暂时不能提供服务的情况");
		// 0xBCD is 3021, so 0xBC4 to 0xBCC (3012 to 3020) have no entry.
		errorCode.put(0xBCD, "目的地址不可达，指路由表存在路由且消息路由正确但被路由的节点暂时不能提供服务的情况");
		errorCode.put(0xBCE, "路由错，指路由表存在路由但消息路由出错的情况，如转错SMG等");
		// 0xBcf is the same key as 0xBCF, or 3023.
		errorCode.put(0xBcf, "路由不存在，指消息路由的节点在路由表中不存在");
		errorCode.put(0xBD0, "计费号码无效，鉴权不成功时反馈的错误信息");
		errorCode.put(0xBD1, "用户不能通信（如不在服务区、未开机等情况）");
		errorCode.put(0xBD2, "手机内存不足");
		errorCode.put(0xBD3, "手机不支持短消息");
		errorCode.put(0xBD4, "手机接收短消息出现错误");
		errorCode.put(0xBD5, "不知道的用户");
		errorCode.put(0xBD6, "不提供此功能");
		errorCode.put(0xBD7, "非法设备");
		errorCode.put(0xBD8, "系统失败");
		errorCode.put(0xBD9, "短信中心队列满");
		
		// 0x2712 to 0x2730 are decimal 10002 to 10032.
		errorCode.put(0x2712, "消息过期");
		errorCode.put(0x2713, "消息被删除");
		errorCode.put(0x2714, "消息无法投递，电信公司返回4的错误是暂停服务");
		errorCode.put(0x2715, "消息已被SMC接收");
		errorCode.put(0x2716, "消息的状态未知");
		errorCode.put(0x2717, "消息被拒绝，移动公司返回7的错误码，短信中心下发手机终端失败");
		// 0x271A is 10010, so 0x2718 and 0x2719 (10008 and 10009) have no entry.
		errorCode.put(0x271A, "非法操作GNS，联通公司返回的");
		errorCode.put(0x271B, "节点忙，指本节点存储队列满，暂时不能提供服务");
		errorCode.put(0x271C, "联通公司返回的");
		// 0x2725 is 10021, so 0x271D to 0x2724 (10013 to 10020) have no entry.
		errorCode.put(0x2725, "目的地址不可达");
		errorCode.put(0x2726, "路由错");
		errorCode.put(0x2727, "路由不存在");
		errorCode.put(0x2728, "计费号码无效，鉴权不成功时反馈的错误信息");
		errorCode.put(0x2729, "用户不能通信（如不在服务区、未开机等情况）");
		errorCode.put(0x272A, "手机内存不足");
		errorCode.put(0x272B, "手机不支持短消息");
		errorCode.put(0x272c, "手机接收短消息出现错误");
		errorCode.put(0x272d, "不知道的用户");
		errorCode.put(0x272e, "不提供此功能");
		errorCode.put(0x272f, "非法设备");
		errorCode.put(0x2730, "系统失败");
		
		// 0x2745 is 10053 and 0x276F is 10095.
		errorCode.put(0x2745, "联通返回的错误");
		errorCode.put(0x2746, "联通返回的错误");
		errorCode.put(0x2747, "超过系统接口数");
		errorCode.put(0x2748, "超过帐号设置接口数");
		errorCode.put(0x2749, "SP登陆IP错误");
		// 0x2751 is 10065, so 0x274A to 0x2750 have no entry.
		errorCode.put(0x2751, "是队列忙错误");
		// 0x2768 is 10088. 0x2769 is skipped, and 0x276A is 10090.
		errorCode.put(0x2768, "流控错误，流量超过最大限制");
		errorCode.put(0x276A, "SGIP消息等待处理");
		errorCode.put(0x276B, "SGIP协议状态报告请求标识错误");
		errorCode.put(0x276C, "SGIP协议MT标识错");
		errorCode.put(0x276D, "后付费用户鉴权失败，离网欠费或者停机");
		errorCode.put(0x276E, "预付费用户扣费失败");
		errorCode.put(0x276F, "销户");
		// codes 10096..10099 share one text
		for(int i=0;i<4;i++){
			// i runs 0 to 3, so the keys are 0x2770 to 0x2773.
			errorCode.put(((0x2770)+i), "未定义的错误码");
		}
		// 0x27D9 to 0x2802 are decimal 10201 to 10242.
		errorCode.put(0x27D9, "业务代码未分配");
		// Each put in this band adds one to the key, 42 entries in all, so key 0x27D9 + k holds
		// the text at position k. For example, 0x27E0 is 10208.
		errorCode.put(0x27DA, "业务资费类型错误");
		errorCode.put(0x27DB, "LINKID不匹配");
		errorCode.put(0x27DC, "用户未订购");
		errorCode.put(0x27DD, "下发用户数不为1");
		errorCode.put(0x27DE, "该包格式错误");
		errorCode.put(0x27DF, "下发的MT超过最大条数");
		errorCode.put(0x27E0, "第三方付费");
		errorCode.put(0x27E1, "SP不能将MOFLAG填为3");
		errorCode.put(0x27E2, "WEB点播命令字不存在");
		errorCode.put(0x27E3, "通知信息被拦截");
		errorCode.put(0x27E4, "包月话单不许下发");
		errorCode.put(0x27E5, "SPNUMBER未分或不合法");
		errorCode.put(0x27E6, "停机用户");
		errorCode.put(0x27E7, "离网用户");
		errorCode.put(0x27E8, "计费号码错");
		errorCode.put(0x27E9, "重复订购");
		errorCode.put(0x27EA, "重复点播");
		errorCode.put(0x27EB, "被禁止的SP,非法登录");
		errorCode.put(0x27EC, "重复登录");
		errorCode.put(0x27ED, "连接过多");
		errorCode.put(0x27EE, "登录类型错");
		errorCode.put(0x27EF, "参数格式错");
		errorCode.put(0x27F0, "非法手机号码");
		errorCode.put(0x27F1, "消息ID错");
		errorCode.put(0x27F2, "信息长度错");
		errorCode.put(0x27F3, "非法序列号");
		errorCode.put(0x27F4, "SP节点编号错");
		errorCode.put(0x27F5, "节点忙");
		errorCode.put(0x27F6, "不提供此功能");
		errorCode.put(0x27F7, "等待应答超时");
		errorCode.put(0x27F8, "系统错");
		errorCode.put(0x27F9, "将发NOTISP包，原流程需要终止");
		errorCode.put(0x27FA, "将发NOTIUSER包，原流程需要终止");
		errorCode.put(0x27FB, "鉴权中心处理超时");
		errorCode.put(0x27FC, "超过最大重试次数");
		errorCode.put(0x27FD, "白名单SP，直接返回鉴权成功");
		errorCode.put(0x27FE, "手机短信到SPPORTAL定制且不需要确认,这时返回该错误同时发一个NOTITOSP");
		errorCode.put(0x27FF, "MO鉴权的时候LINKID异常");
		errorCode.put(0x2800, "用户确认的时候回复N，流程终止，MO不上发");
		errorCode.put(0x2801, "错误的包类型");
		errorCode.put(0x2802, "包长度错误");
	}
	/**
	 * The int is boxed to Integer for the lookup. Any code without an entry, e.g. 5 or 0x2774,
	 * returns null, so callers must handle null.
	 */
	public static String getErrorString(int ErrorCode){
		// The lookup matches by int value, so getErrorString(10208) finds the entry written as
		// 0x27E0. A negative argument always returns null, because every key here is 0 or above.
		return errorCode.get(ErrorCode);
	}
}

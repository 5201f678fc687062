package com.galnovex.sg.message.cpip12.domain;

/**
 * Tag参数id常量
 */
public class TagIdUtils {
	// 企业代码
	public static final byte CpID = 0x01;
	// 口令
	public static final byte Password = 0x02;
	// 接收号码
	public static final byte AccessNo = 0x03;
	// 手机号码
	public static final byte UserNo = 0x04;
	// 业务代码
	public static final byte ServiceID = 0x05;
	// 短消息内容
	public static final byte Content = 0x06;
	// 连接标记
	public static final byte LinkID = 0x07;
	// 短消息标识
	public static final byte MessageId = 0x08;
	// 商户短消息标识
	public static final byte MsgNumber = 0x09;
	// 返回码
	public static final byte ErrorCode = 0x0a;
	// 返回码描述
	public static final byte ErrorString = 0x0b;
	// 提交成功的MO消息不向SP返回
	public static final byte Subscription = 0x0c;
	// 是否需要状态报告
	public static final byte NeedReport = 0x0d;
	// 长短信参数标识
	public static final byte LongMsg = 0x0e;
	// 机构代码
	public static final byte OrgNo = 0x0f;
	// 优先级
	public static final byte Priority = 0x10;

}

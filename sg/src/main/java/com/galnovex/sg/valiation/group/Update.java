package com.galnovex.sg.valiation.group;

//数据库更新参数
public interface Update {

}

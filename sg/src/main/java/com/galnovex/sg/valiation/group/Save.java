package com.galnovex.sg.valiation.group;

//  数据库插入参数
public interface Save {

}

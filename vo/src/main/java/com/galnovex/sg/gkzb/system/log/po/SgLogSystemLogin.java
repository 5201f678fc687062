/*
 * An empty class with no fields or methods.
 */
package com.galnovex.sg.gkzb.system.log.po;

public class SgLogSystemLogin {

}

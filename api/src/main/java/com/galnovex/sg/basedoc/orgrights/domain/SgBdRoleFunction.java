/*
 * Declares an empty domain class; it carries no data and no behavior.
 */
package com.galnovex.sg.basedoc.orgrights.domain;

public class SgBdRoleFunction {

}

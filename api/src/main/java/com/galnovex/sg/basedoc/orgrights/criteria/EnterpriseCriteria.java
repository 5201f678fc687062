/*
 * Declares an empty criteria class with no fields, methods or behavior.
 */
package com.galnovex.sg.basedoc.orgrights.criteria;

public class EnterpriseCriteria {

}

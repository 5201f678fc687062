// Stand-in for the maker's framework type com.galnovex.cpu.commons.domain.criteria.Criteria, which no
// registry serves: named in the org-rights API signatures, with no members called.
package com.galnovex.cpu.commons.domain.criteria;

public class Criteria {
}

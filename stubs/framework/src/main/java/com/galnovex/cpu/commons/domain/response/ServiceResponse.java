// Stand-in for the maker's framework type com.galnovex.cpu.commons.domain.response.ServiceResponse,
// which no registry serves: named in the org-rights API signatures, with no members called.
package com.galnovex.cpu.commons.domain.response;

public class ServiceResponse<T> {
}

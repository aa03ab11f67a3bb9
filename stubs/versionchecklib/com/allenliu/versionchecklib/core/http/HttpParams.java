// Stand-in for CheckVersionLib's HttpParams (com.allenliu.versionchecklib.core.http): request
// parameters, name to value.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}

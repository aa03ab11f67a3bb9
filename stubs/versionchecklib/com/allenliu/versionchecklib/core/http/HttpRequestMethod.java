// Stand-in for CheckVersionLib's HttpRequestMethod (com.allenliu.versionchecklib.core.http): GET
// sends the parameters in the query, POST as a form body.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST
}

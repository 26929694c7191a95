// Stand-in for the Obsalio SDK's response base (the SDK is not served by any registry).
package com.obsalio;

public class ResponseBase {
}

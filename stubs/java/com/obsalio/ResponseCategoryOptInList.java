// Stand-in for the Obsalio SDK's opt-in list response (the SDK is not served by any registry).
package com.obsalio;

public class ResponseCategoryOptInList extends ResponseBase {
}

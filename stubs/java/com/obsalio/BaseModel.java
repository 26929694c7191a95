// Stand-in for the Obsalio SDK's model base (the SDK is not served by any registry).
package com.obsalio;

public class BaseModel {
}

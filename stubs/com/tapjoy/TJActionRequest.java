// Stand-in for the Tapjoy SDK's action request type.
package com.tapjoy;

public interface TJActionRequest {
}

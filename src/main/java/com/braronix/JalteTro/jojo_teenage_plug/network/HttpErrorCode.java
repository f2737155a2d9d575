/*
 * Groups five integer error codes, 1001 to 1005, that all concern the token; nothing in this class
 * reads them.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network;

public class HttpErrorCode {
  public static final int TOKEN_OLD = 1001;
  public static final int TOKEN_ERROR = 1002;
  public static final int TOKEN_NOT_FOUND = 1003;
  public static final int TOKEN_TYPE_ERROR = 1004;
  public static final int TOKEN_KICKED = 1005;
}

/*
 * Builds exception messages by joining a string with an object's text.
 */
package com.welnoren.phone.security;

class StringConcat {

  public static java.lang.String concat(java.lang.String str, java.lang.Object obj) {
    return str + obj;
  }
}

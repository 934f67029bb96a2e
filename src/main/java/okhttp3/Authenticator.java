/*
 * A marker interface whose only member is a constant that its static helper sets to zero.
 */
package okhttp3;

public interface Authenticator {
  int $r8$clinit = begin$$r8$clinit();

  static int begin$$r8$clinit() {
    return 0;
  }
}

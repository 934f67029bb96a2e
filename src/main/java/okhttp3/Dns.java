/*
 * Resolves a host name to all of its addresses through InetAddress. It exposes that lookup as a
 * method with no throws clause by rethrowing checked exceptions unchecked.
 */
package okhttp3;


import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface Dns {
  int $r8$clinit = begin$$r8$clinit();

  static int begin$$r8$clinit() {
    return 0;
  }

  // Asks the system resolver for every address of the host.
  static List _lambda$static$0(String hostname) throws UnknownHostException {
    // A null name is reported as UnknownHostException rather than NullPointerException.
    if (hostname == null) throw new UnknownHostException("hostname == null");
    try {
      // The resulting list is fixed-size, backed by the returned array.
      return Arrays.asList(InetAddress.getAllByName(hostname));
    } catch (NullPointerException e) {
      // A NullPointerException from the system lookup is turned into UnknownHostException with the
      // original kept as cause, so callers handle one exception type.
      UnknownHostException unknownHostException =
        new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
      unknownHostException.initCause(e);
      throw unknownHostException;
    }
  }

  static List $r8$lambda$9evC3uO_H_z08sS9O_4_hLhZ8es(String hostname) {
    try {
      // Catches every Throwable, including UnknownHostException, and passes it unchanged to
      // rethrow.
      return _lambda$static$0(hostname);
    } catch (Throwable throwable) {
      // rethrow never returns normally; the throw keyword only marks that this path ends here.
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as is, whatever
    // its type.
    throw (T) thrown;
  }
}

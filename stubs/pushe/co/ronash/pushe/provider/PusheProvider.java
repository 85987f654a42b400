// Stand-in for the Pushe SDK's file provider (co.ronash.pushe.provider.PusheProvider, not served).
package co.ronash.pushe.provider;

import android.support.v4.content.FileProvider;

/**
 * Serves the SDK's files, such as a downloaded APK, to other apps through content URIs; registered
 * under the authority "<package>.co.ronash.pushe.pusheprovider" with its paths meta-data.
 */
public class PusheProvider extends FileProvider {
}

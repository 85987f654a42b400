// Stand-in for the Play services class com.google.android.gms.dynamic.IObjectWrapper (not served on Maven Central in this version).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/** A binder interface that carries an object across a Play services boundary. */
public interface IObjectWrapper extends IInterface {
}

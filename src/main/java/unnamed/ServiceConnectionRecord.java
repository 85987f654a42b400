package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import com.google.android.gms.common.internal.zzn;
import com.google.android.gms.common.stats.zza;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ServiceConnectionRecord implements ServiceConnection {
  final ServiceConnectionManager manager;
  final zzn.zza serviceKey;
  /**
   * A HashSet, so adding the same connection twice keeps only one entry.
   */
  final Set<ServiceConnection> connections;
  boolean isBound;
  IBinder service;
  ComponentName componentName;
  // 1 = connected, 2 = disconnected, 3 = binding
  int state;

  public ServiceConnectionRecord(ServiceConnectionManager manager, zzn.zza serviceKey) {
    this.manager = manager;
    this.serviceKey = serviceKey;
    connections = new HashSet<>();
    state = 2;
  }

  public final void bindService() {
    state = 3;
    // The returned boolean is stored in isBound and decides whether a timeout is scheduled or
    // state is rolled back.
    isBound = zza.a(manager.context, serviceKey.a(), this, 129);
    if (isBound) {
      Message message = manager.handler.obtainMessage(1, serviceKey);
      // Message 1 carrying serviceKey fires after manager.timeout unless onServiceConnected or
      // onServiceDisconnected removes it first.
      manager.handler.sendMessageDelayed(message, manager.timeout);
    } else {
      // On failure, state goes back to disconnected and zza.a is called with this record, ignoring
      // any IllegalArgumentException.
      state = 2;
      try {
        zza.a(manager.context, this);
      } catch (IllegalArgumentException e) {
      }
    }
  }

  public final void addConnection(ServiceConnection connection) {
    serviceKey.a();
    zza.b();
    connections.add(connection);
  }

  public final boolean isConnectionsEmpty() {
    return connections.isEmpty();
  }

  public final boolean containsConnection(ServiceConnection connection) {
    return connections.contains(connection);
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    synchronized (manager.lock) {
      // Removes only what=1 messages whose obj is this same key object, so other records' timeouts
      // stay in place.
      manager.handler.removeMessages(1, serviceKey);
      service = binder;
      componentName = name;
      Iterator iterator = connections.iterator();
      while (iterator.hasNext()) {
        ((ServiceConnection) iterator.next()).onServiceConnected(name, binder);
      }
      // State becomes connected only after every listener has been notified.
      state = 1;
      return;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    synchronized (manager.lock) {
      manager.handler.removeMessages(1, serviceKey);
      // The binder is cleared, but componentName still records which component disconnected.
      service = null;
      componentName = name;
      Iterator iterator = connections.iterator();
      while (iterator.hasNext()) {
        ((ServiceConnection) iterator.next()).onServiceDisconnected(name);
      }
      state = 2;
      return;
    }
  }
}

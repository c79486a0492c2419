/*
 * Subclasses Jetty's WebSocketHandler so that each overridden method can be replaced at run time
 * by a Clojure function held in one shared map keyed by method name. Each override looks up its
 * own name in fnMap with RT.get. When a function is found, it is invoked with this object followed
 * by the original arguments, and its result is cast or unboxed to the Java return type. Otherwise
 * the call falls through to the superclass. The map is installed with __initClojureFnMappings, can
 * later be merged with __updateClojureFnMappings, and is read again on every call.
 */
package puppetlabs.trapperkeeper.services.webserver.experimental.jetty9_websockets.proxy$org.eclipse.jetty.websocket.server;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.io.ByteBufferPool;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;
import org.eclipse.jetty.websocket.api.WebSocketPolicy;
import org.eclipse.jetty.websocket.server.WebSocketHandler;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

/**
 * proxy$org.eclipse.jetty.websocket.server.WebSocketHandler$ff19274a
 */
public class
 WebSocketHandler$ff19274a
  extends
    WebSocketHandler
  implements
    IProxy
{

/**
 * Maps method-name strings to functions. It is volatile so that a map stored by one thread is seen
 * by threads that dispatch later calls. It stays null until initialised, and RT.get on null yields
 * null. In that state every override takes its superclass path, except configure, which throws.
 */
private volatile IPersistentMap fnMap;

/**
 * Construction leaves fnMap null, so no override can reach a function until
 * __initClojureFnMappings has run.
 */
public WebSocketHandler$ff19274a() {
  super();
}

/**
 * Same as the no-argument constructor, but the buffer pool is handed on to WebSocketHandler.
 */
public WebSocketHandler$ff19274a(final ByteBufferPool bufferPool) {
  super(bufferPool);
}

/**
 * Replaces the whole mapping, so any key absent from m reverts to superclass behaviour. This must
 * run before __updateClojureFnMappings, which dereferences the current map.
 */
public void __initClojureFnMappings(final IPersistentMap m) {
  fnMap = m;
}

public void __updateClojureFnMappings(final IPersistentMap m) {
  // Consing a map onto a persistent map adds all of m's entries, and m wins on shared keys. For
  // example, {handle f, dump g} updated with {dump h} gives {handle f, dump h}. If the field is
  // still null, this line ends in a NullPointerException.
  fnMap = (IPersistentMap)((IPersistentCollection)fnMap).cons(m);
}

/**
 * Returns the live field reference rather than a copy. The map is persistent, so holders of it
 * cannot change dispatch except through the two setters above.
 */
public IPersistentMap __getClojureFnMappings() {
  return fnMap;
}

public boolean isManaged(final Object o) {
  final Object fn = RT.get(fnMap, "isManaged");
  if (fn != null) {
    // Boolean-returning overrides unbox the function's result, so the mapped function must return
    // a Boolean. Returning nil or any other type ends in an exception rather than false.
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.isManaged(o);
  }
}

public void dump(final Appendable out, final String indent) {
  try {
    // The three dump overloads share the key "dump", so one function must accept every arity.
    // dump() passes (this), dump(out) passes (this, out), and dump(out, indent) passes (this, out,
    // indent).
    final Object fn = RT.get(fnMap, "dump");
    if (fn != null) {
      ((IFn)fn).invoke(this, out, indent);
    } else {
      super.dump(out, indent);
    }
  } catch (final java.lang.Throwable t) {
    // rethrow never returns normally, so this throw only satisfies the compiler. The caught
    // Throwable, such as an IOException from the superclass dump, propagates unwrapped.
    throw rethrow(t);
  }
}

public Handler[] getChildHandlersByClass(final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "getChildHandlersByClass");
  if (fn != null) {
    // The result is cast to Handler[], so the function must build a Java array. A Clojure vector
    // fails this cast.
    return ((Handler[])((IFn)fn).invoke(this, clazz));
  } else {
    return super.getChildHandlersByClass(clazz);
  }
}

public Collection getContainedBeans(final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "getContainedBeans");
  if (fn != null) {
    // Shares the "getContainedBeans" key with the void overload below. The function is called with
    // (this, clazz) here and (this, clazz, collection) there, so it must tell the two apart by
    // arity.
    return ((Collection)((IFn)fn).invoke(this, clazz));
  } else {
    return super.getContainedBeans(clazz);
  }
}

public void dump(final Appendable out) {
  try {
    final Object fn = RT.get(fnMap, "dump");
    if (fn != null) {
      ((IFn)fn).invoke(this, out);
    } else {
      super.dump(out);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public Handler[] getChildHandlers() {
  final Object fn = RT.get(fnMap, "getChildHandlers");
  if (fn != null) {
    return ((Handler[])((IFn)fn).invoke(this));
  } else {
    return super.getChildHandlers();
  }
}

/**
 * The try covers both the function call and the superclass call, so a Throwable from either leaves
 * through rethrow.
 */
public void doShutdown(final List list) {
  try {
    final Object fn = RT.get(fnMap, "doShutdown");
    if (fn != null) {
      ((IFn)fn).invoke(this, list);
    } else {
      super.doShutdown(list);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

/**
 * Request dispatch. A mapped handle function takes over the whole request, receiving this, target,
 * baseRequest, request and response. Without one, WebSocketHandler's own handling runs.
 */
public void handle(final String target, final Request baseRequest, final HttpServletRequest request, final HttpServletResponse response) {
  try {
    final Object fn = RT.get(fnMap, "handle");
    if (fn != null) {
      ((IFn)fn).invoke(this, target, baseRequest, request, response);
    } else {
      super.handle(target, baseRequest, request, response);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public boolean isFailed() {
  final Object fn = RT.get(fnMap, "isFailed");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this)).booleanValue();
  } else {
    return super.isFailed();
  }
}

public void getContainedBeans(final java.lang.Class clazz, final Collection collection) {
  final Object fn = RT.get(fnMap, "getContainedBeans");
  if (fn != null) {
    ((IFn)fn).invoke(this, clazz, collection);
  } else {
    super.getContainedBeans(clazz, collection);
  }
}

public WebSocketServletFactory getWebSocketFactory() {
  final Object fn = RT.get(fnMap, "getWebSocketFactory");
  if (fn != null) {
    return ((WebSocketServletFactory)((IFn)fn).invoke(this));
  } else {
    return super.getWebSocketFactory();
  }
}

public void setServer(final Server s) {
  final Object fn = RT.get(fnMap, "setServer");
  if (fn != null) {
    ((IFn)fn).invoke(this, s);
  } else {
    super.setServer(s);
  }
}

public long getStopTimeout() {
  final Object fn = RT.get(fnMap, "getStopTimeout");
  if (fn != null) {
    // Any Number is accepted and converted with longValue, so an Integer 30000 becomes 30000L.
    return ((java.lang.Number)((IFn)fn).invoke(this)).longValue();
  } else {
    return super.getStopTimeout();
  }
}

public String toString() {
  final Object fn = RT.get(fnMap, "toString");
  if (fn != null) {
    // toString, equals and hashCode also dispatch through the map. A function mapped under one of
    // those names changes how this handler prints and behaves in hash-based collections.
    return ((String)((IFn)fn).invoke(this));
  } else {
    return super.toString();
  }
}

public void addLifeCycleListener(final LifeCycle.Listener listener) {
  final Object fn = RT.get(fnMap, "addLifeCycleListener");
  if (fn != null) {
    ((IFn)fn).invoke(this, listener);
  } else {
    super.addLifeCycleListener(listener);
  }
}

public void configurePolicy(final WebSocketPolicy policy) {
  final Object fn = RT.get(fnMap, "configurePolicy");
  if (fn != null) {
    ((IFn)fn).invoke(this, policy);
  } else {
    super.configurePolicy(policy);
  }
}

public boolean isStarting() {
  final Object fn = RT.get(fnMap, "isStarting");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this)).booleanValue();
  } else {
    return super.isStarting();
  }
}

public boolean equals(final Object o) {
  final Object fn = RT.get(fnMap, "equals");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.equals(o);
  }
}

public boolean isStopped() {
  final Object fn = RT.get(fnMap, "isStopped");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this)).booleanValue();
  } else {
    return super.isStopped();
  }
}

public void expandChildren(final List list, final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "expandChildren");
  if (fn != null) {
    ((IFn)fn).invoke(this, list, clazz);
  } else {
    super.expandChildren(list, clazz);
  }
}

public String dump() {
  final Object fn = RT.get(fnMap, "dump");
  if (fn != null) {
    // The result is cast to String. The same "dump" function also serves the two void overloads,
    // whose return value is discarded.
    return ((String)((IFn)fn).invoke(this));
  } else {
    return super.dump();
  }
}

public void dumpBeans(final Appendable out, final String indent, final Collection[] collections) {
  try {
    final Object fn = RT.get(fnMap, "dumpBeans");
    if (fn != null) {
      ((IFn)fn).invoke(this, out, indent, collections);
    } else {
      super.dumpBeans(out, indent, collections);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public void addManaged(final LifeCycle lifeCycle) {
  final Object fn = RT.get(fnMap, "addManaged");
  if (fn != null) {
    ((IFn)fn).invoke(this, lifeCycle);
  } else {
    super.addManaged(lifeCycle);
  }
}

public void doStop() {
  try {
    final Object fn = RT.get(fnMap, "doStop");
    // A mapped doStart or doStop replaces the superclass lifecycle step entirely. None of
    // WebSocketHandler's own start or stop work runs unless the function arranges it.
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.doStop();
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public Object clone() {
  try {
    final Object fn = RT.get(fnMap, "clone");
    if (fn != null) {
      // The function's result is returned as is, without a cast. On the superclass path, a
      // CloneNotSupportedException can occur, and rethrow lets it escape even though this override
      // declares no checked exception.
      return ((IFn)fn).invoke(this);
    } else {
      return super.clone();
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public void expandHandler(final Handler h, final List list, final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "expandHandler");
  if (fn != null) {
    ((IFn)fn).invoke(this, h, list, clazz);
  } else {
    super.expandHandler(h, list, clazz);
  }
}

public void setHandler(final Handler h) {
  final Object fn = RT.get(fnMap, "setHandler");
  if (fn != null) {
    ((IFn)fn).invoke(this, h);
  } else {
    super.setHandler(h);
  }
}

public void updateBean(final Object oldBean, final Object newBean) {
  final Object fn = RT.get(fnMap, "updateBean");
  if (fn != null) {
    ((IFn)fn).invoke(this, oldBean, newBean);
  } else {
    super.updateBean(oldBean, newBean);
  }
}

public void doError(final String target, final Request baseRequest, final HttpServletRequest request, final HttpServletResponse response) {
  // Error handling gets the same four request arguments as handle, under its own "doError" key.
  try {
    final Object fn = RT.get(fnMap, "doError");
    if (fn != null) {
      ((IFn)fn).invoke(this, target, baseRequest, request, response);
    } else {
      super.doError(target, baseRequest, request, response);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public boolean isRunning() {
  final Object fn = RT.get(fnMap, "isRunning");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this)).booleanValue();
  } else {
    return super.isRunning();
  }
}

public boolean isAuto(final Object o) {
  final Object fn = RT.get(fnMap, "isAuto");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.isAuto(o);
  }
}

public int hashCode() {
  final Object fn = RT.get(fnMap, "hashCode");
  if (fn != null) {
    // intValue keeps only the low 32 bits of a Long result, so 4294967297 (2^32 + 1) becomes 1. A
    // mapped hashCode has to agree with any mapped equals for hash collections to work.
    return ((java.lang.Number)((IFn)fn).invoke(this)).intValue();
  } else {
    return super.hashCode();
  }
}

public boolean isStopping() {
  final Object fn = RT.get(fnMap, "isStopping");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this)).booleanValue();
  } else {
    return super.isStopping();
  }
}

public void updateBeans(final Object[] oldBeans, final Object[] newBeans) {
  final Object fn = RT.get(fnMap, "updateBeans");
  if (fn != null) {
    ((IFn)fn).invoke(this, oldBeans, newBeans);
  } else {
    super.updateBeans(oldBeans, newBeans);
  }
}

public boolean removeBean(final Object o) {
  final Object fn = RT.get(fnMap, "removeBean");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.removeBean(o);
  }
}

public boolean isDumpable(final Object o) {
  final Object fn = RT.get(fnMap, "isDumpable");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.isDumpable(o);
  }
}

public void dumpThis(final Appendable out) {
  try {
    final Object fn = RT.get(fnMap, "dumpThis");
    if (fn != null) {
      ((IFn)fn).invoke(this, out);
    } else {
      super.dumpThis(out);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public void updateBean(final Object oldBean, final Object newBean, final boolean managed) {
  final Object fn = RT.get(fnMap, "updateBean");
  if (fn != null) {
    ((IFn)fn).invoke(this, oldBean, newBean, (managed ? Boolean.TRUE : Boolean.FALSE));
  } else {
    super.updateBean(oldBean, newBean, managed);
  }
}

public Handler getChildHandlerByClass(final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "getChildHandlerByClass");
  if (fn != null) {
    return ((Handler)((IFn)fn).invoke(this, clazz));
  } else {
    return super.getChildHandlerByClass(clazz);
  }
}

public void doStart() {
  try {
    final Object fn = RT.get(fnMap, "doStart");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.doStart();
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public void dumpObjects(final Appendable out, final String indent, final Object[] objects) {
  try {
    final Object fn = RT.get(fnMap, "dumpObjects");
    if (fn != null) {
      ((IFn)fn).invoke(this, out, indent, objects);
    } else {
      super.dumpObjects(out, indent, objects);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public boolean contains(final Object o) {
  final Object fn = RT.get(fnMap, "contains");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.contains(o);
  }
}

public Server getServer() {
  final Object fn = RT.get(fnMap, "getServer");
  if (fn != null) {
    return ((Server)((IFn)fn).invoke(this));
  } else {
    return super.getServer();
  }
}

public Handler getHandler() {
  final Object fn = RT.get(fnMap, "getHandler");
  if (fn != null) {
    return ((Handler)((IFn)fn).invoke(this));
  } else {
    return super.getHandler();
  }
}

public void destroy() {
  final Object fn = RT.get(fnMap, "destroy");
  if (fn != null) {
    ((IFn)fn).invoke(this);
  } else {
    super.destroy();
  }
}

public boolean isUnmanaged(final Object o) {
  final Object fn = RT.get(fnMap, "isUnmanaged");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.isUnmanaged(o);
  }
}

public boolean addBean(final Object o) {
  final Object fn = RT.get(fnMap, "addBean");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o)).booleanValue();
  } else {
    return super.addBean(o);
  }
}

public void setBeans(final Collection c) {
  final Object fn = RT.get(fnMap, "setBeans");
  if (fn != null) {
    ((IFn)fn).invoke(this, c);
  } else {
    super.setBeans(c);
  }
}

public void manage(final Object o) {
  // Bean management calls such as manage, unmanage, addBean and removeBean each dispatch under
  // their own method name. Overloads of the same name share one function.
  final Object fn = RT.get(fnMap, "manage");
  if (fn != null) {
    ((IFn)fn).invoke(this, o);
  } else {
    super.manage(o);
  }
}

public void stop(final LifeCycle lifeCycle) {
  try {
    // start and stop for a child LifeCycle use the keys "start" and "stop", which are separate
    // from doStart and doStop.
    final Object fn = RT.get(fnMap, "stop");
    if (fn != null) {
      ((IFn)fn).invoke(this, lifeCycle);
    } else {
      super.stop(lifeCycle);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public Collection getBeans() {
  final Object fn = RT.get(fnMap, "getBeans");
  if (fn != null) {
    return ((Collection)((IFn)fn).invoke(this));
  } else {
    return super.getBeans();
  }
}

public void unmanage(final Object o) {
  final Object fn = RT.get(fnMap, "unmanage");
  if (fn != null) {
    ((IFn)fn).invoke(this, o);
  } else {
    super.unmanage(o);
  }
}

public String getState() {
  final Object fn = RT.get(fnMap, "getState");
  if (fn != null) {
    return ((String)((IFn)fn).invoke(this));
  } else {
    return super.getState();
  }
}

public void removeBeans() {
  final Object fn = RT.get(fnMap, "removeBeans");
  if (fn != null) {
    ((IFn)fn).invoke(this);
  } else {
    super.removeBeans();
  }
}

public void dumpStdErr() {
  final Object fn = RT.get(fnMap, "dumpStdErr");
  if (fn != null) {
    ((IFn)fn).invoke(this);
  } else {
    super.dumpStdErr();
  }
}

public boolean addBean(final Object o, final boolean managed) {
  final Object fn = RT.get(fnMap, "addBean");
  if (fn != null) {
    // The managed flag is boxed the same way as in updateBean. The function shared with
    // addBean(Object) then sees (this, o, flag), and it must still return a Boolean.
    return ((java.lang.Boolean)((IFn)fn).invoke(this, o, (managed ? Boolean.TRUE : Boolean.FALSE))).booleanValue();
  } else {
    return super.addBean(o, managed);
  }
}

public void removeEventListener(final Container.Listener listener) {
  final Object fn = RT.get(fnMap, "removeEventListener");
  if (fn != null) {
    ((IFn)fn).invoke(this, listener);
  } else {
    super.removeEventListener(listener);
  }
}

public void removeLifeCycleListener(final LifeCycle.Listener listener) {
  final Object fn = RT.get(fnMap, "removeLifeCycleListener");
  if (fn != null) {
    ((IFn)fn).invoke(this, listener);
  } else {
    super.removeLifeCycleListener(listener);
  }
}

public boolean isStarted() {
  final Object fn = RT.get(fnMap, "isStarted");
  if (fn != null) {
    return ((java.lang.Boolean)((IFn)fn).invoke(this)).booleanValue();
  } else {
    return super.isStarted();
  }
}

public void setStopTimeout(final long n) {
  final Object fn = RT.get(fnMap, "setStopTimeout");
  if (fn != null) {
    ((IFn)fn).invoke(this, clojure.lang.Numbers.num(n));
  } else {
    super.setStopTimeout(n);
  }
}

public Object getBean(final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "getBean");
  if (fn != null) {
    // Returned uncast as Object, so the caller does any narrowing to clazz.
    return ((IFn)fn).invoke(this, clazz);
  } else {
    return super.getBean(clazz);
  }
}

public void addEventListener(final Container.Listener listener) {
  final Object fn = RT.get(fnMap, "addEventListener");
  if (fn != null) {
    ((IFn)fn).invoke(this, listener);
  } else {
    super.addEventListener(listener);
  }
}

public Collection getBeans(final java.lang.Class clazz) {
  final Object fn = RT.get(fnMap, "getBeans");
  if (fn != null) {
    return ((Collection)((IFn)fn).invoke(this, clazz));
  } else {
    return super.getBeans(clazz);
  }
}

public Handler[] getHandlers() {
  final Object fn = RT.get(fnMap, "getHandlers");
  if (fn != null) {
    // The result must be a Java Handler[], as in getChildHandlers.
    return ((Handler[])((IFn)fn).invoke(this));
  } else {
    return super.getHandlers();
  }
}

public void start(final LifeCycle lifeCycle) {
  try {
    final Object fn = RT.get(fnMap, "start");
    if (fn != null) {
      ((IFn)fn).invoke(this, lifeCycle);
    } else {
      super.start(lifeCycle);
    }
  } catch (final java.lang.Throwable t) {
    throw rethrow(t);
  }
}

public String dumpSelf() {
  final Object fn = RT.get(fnMap, "dumpSelf");
  if (fn != null) {
    return ((String)((IFn)fn).invoke(this));
  } else {
    return super.dumpSelf();
  }
}

public void insertHandler(final HandlerWrapper h) {
  final Object fn = RT.get(fnMap, "insertHandler");
  // A mapped insertHandler receives the wrapper h and fully decides how it is linked into the
  // handler chain.
  if (fn != null) {
    ((IFn)fn).invoke(this, h);
  } else {
    super.insertHandler(h);
  }
}

public void configure(final WebSocketServletFactory factory) {
  // No superclass call is made here, so configure works only when a "configure" function is
  // mapped. Without one, it throws UnsupportedOperationException carrying the method name.
  final Object fn = RT.get(fnMap, "configure");
  if (fn != null) {
    ((IFn)fn).invoke(this, factory);
    // Returning here keeps a successful call from reaching the throw below.
    return;
  }
  throw new UnsupportedOperationException("configure");
}

/**
 * Relies on generic erasure. The cast to T is unchecked, and T is inferred as RuntimeException at
 * each call site, so any Throwable, checked ones included, is thrown unchanged without being
 * wrapped or declared. Its RuntimeException return type only lets callers write "throw
 * rethrow(t)".
 */
private static<T extends java.lang.Throwable> RuntimeException rethrow(final java.lang.Throwable x) throws T {
  throw (T)x;
}

}

/*
 * Wraps a Jetty HandlerWrapper so that any of its overridable methods can be replaced at runtime
 * by a Clojure function looked up by method name in a swappable map. Every override follows one
 * pattern: fetch the function stored under its own name from __clojureFnMap, call it with this
 * instance followed by the original arguments, and otherwise fall through to the HandlerWrapper
 * implementation. The map is read afresh on every call, so installing or updating mappings changes
 * behavior on the next invocation without rebuilding the object. Overloads that share a name share
 * one map entry, so a replacement function must accept every arity those overloads use. Methods
 * whose body sits in a try pass any Throwable on unchanged through rethrow.
 */
package puppetlabs.trapperkeeper.services.webserver.normalized_uri_helpers.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;

public class HandlerWrapper$ff19274a extends HandlerWrapper implements IProxy {

	/**
	 * Maps method-name strings to IFn replacements. It is volatile so a map installed on one
	 * thread is seen by calls on others. It is null until __initClojureFnMappings runs; RT.get
	 * then yields null and every call reaches the superclass.
	 */
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Replaces the whole mapping, so any name absent from m reverts to the HandlerWrapper
	 * behavior.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	/**
	 * Merges m into the current map: cons of a map onto a persistent map adds each entry of m,
	 * overwriting keys already present and keeping the rest. It calls cons on the current map, so
	 * __initClojureFnMappings must have stored a map first.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
	}

	/**
	 * Returns the same map the overrides consult on each call.
	 */
	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/**
	 * No mapping exists yet, so any overridden method reached from the superclass constructor
	 * finds a null map and runs the plain HandlerWrapper code.
	 */
	public HandlerWrapper$ff19274a() {
		super();
	}

	public boolean isManaged(final Object o) {
		// The function receives this, then o. Its result is cast to Boolean, so it must return a
		// Boolean; nil or another truthy value makes the unboxing or cast throw.
		Object fn = RT.get(__clojureFnMap, "isManaged");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.isManaged(o);
	}

	public void dump(final Appendable out, final String indent) {
		try {
			// The key "dump" is shared by all three dump overloads, so one function serves them
			// and is told apart only by argument count: (this out indent) here, (this out) for
			// dump(Appendable) and (this) for dump().
			Object fn = RT.get(__clojureFnMap, "dump");
			if (fn != null)
				((IFn) fn).invoke(this, out, indent);
			else
				super.dump(out, indent);
		} catch (Throwable t) {
			// rethrow never returns. The throw only tells the compiler the branch ends, and the
			// original Throwable, checked or not, reaches the caller unwrapped.
			throw rethrow(t);
		}
	}

	public Handler[] getChildHandlersByClass(final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "getChildHandlersByClass");
		return (fn != null) ? (Handler[]) ((IFn) fn).invoke(this, clazz) : super.getChildHandlersByClass(clazz);
	}

	/**
	 * getContainedBeans is also a shared key: this overload calls the function with (this clazz)
	 * and casts its return value to Collection, while the two-argument overload calls it with
	 * (this clazz collection) and ignores the result.
	 */
	public Collection getContainedBeans(final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "getContainedBeans");
		return (fn != null) ? (Collection) ((IFn) fn).invoke(this, clazz) : super.getContainedBeans(clazz);
	}

	public void dump(final Appendable out) {
		try {
			Object fn = RT.get(__clojureFnMap, "dump");
			if (fn != null)
				((IFn) fn).invoke(this, out);
			else
				super.dump(out);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Handler[] getChildHandlers() {
		Object fn = RT.get(__clojureFnMap, "getChildHandlers");
		// The result must be a Handler array; a Clojure vector or seq of handlers would fail the
		// cast.
		return (fn != null) ? (Handler[]) ((IFn) fn).invoke(this) : super.getChildHandlers();
	}

	public void doShutdown(final List list) {
		try {
			Object fn = RT.get(__clojureFnMap, "doShutdown");
			if (fn != null)
				((IFn) fn).invoke(this, list);
			else
				super.doShutdown(list);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void handle(final String target, final Request baseRequest, final HttpServletRequest request, final HttpServletResponse response) {
		try {
			// A mapped handle function takes over the whole request with (this target baseRequest
			// request response). super.handle, which forwards to the wrapped handler, runs only
			// when no function is mapped, so the replacement decides by itself whether the wrapped
			// handler is reached.
			Object fn = RT.get(__clojureFnMap, "handle");
			if (fn != null)
				((IFn) fn).invoke(this, target, baseRequest, request, response);
			else
				super.handle(target, baseRequest, request, response);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isFailed() {
		Object fn = RT.get(__clojureFnMap, "isFailed");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isFailed();
	}

	/**
	 * The return type is void, so whatever the function returns is dropped; results reach the
	 * caller only if the function adds them to collection.
	 */
	public void getContainedBeans(final Class clazz, final Collection collection) {
		Object fn = RT.get(__clojureFnMap, "getContainedBeans");
		if (fn != null)
			((IFn) fn).invoke(this, clazz, collection);
		else
			super.getContainedBeans(clazz, collection);
	}

	public void setServer(final Server s) {
		Object fn = RT.get(__clojureFnMap, "setServer");
		if (fn != null)
			((IFn) fn).invoke(this, s);
		else
			super.setServer(s);
	}

	public long getStopTimeout() {
		Object fn = RT.get(__clojureFnMap, "getStopTimeout");
		// Any Number the function returns is accepted and narrowed with longValue, so a Clojure
		// long, int or double works; a double such as 2500.7 becomes 2500.
		return (fn != null) ? ((Number) ((IFn) fn).invoke(this)).longValue() : super.getStopTimeout();
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		// Mapping toString, equals or hashCode changes how this handler prints and how it behaves
		// as a map key or set member, so equals and hashCode have to stay consistent when either
		// is mapped.
		return (fn != null) ? (String) ((IFn) fn).invoke(this) : super.toString();
	}

	public void addLifeCycleListener(final LifeCycle.Listener listener) {
		Object fn = RT.get(__clojureFnMap, "addLifeCycleListener");
		if (fn != null)
			((IFn) fn).invoke(this, listener);
		else
			super.addLifeCycleListener(listener);
	}

	public boolean isStarting() {
		Object fn = RT.get(__clojureFnMap, "isStarting");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStarting();
	}

	public boolean equals(final Object o) {
		Object fn = RT.get(__clojureFnMap, "equals");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.equals(o);
	}

	public boolean isStopped() {
		Object fn = RT.get(__clojureFnMap, "isStopped");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStopped();
	}

	public void expandChildren(final List list, final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "expandChildren");
		if (fn != null)
			((IFn) fn).invoke(this, list, clazz);
		else
			super.expandChildren(list, clazz);
	}

	public String dump() {
		Object fn = RT.get(__clojureFnMap, "dump");
		// This is the zero-argument arity of the shared "dump" function; its result is cast to
		// String.
		return (fn != null) ? (String) ((IFn) fn).invoke(this) : super.dump();
	}

	public void dumpBeans(final Appendable out, final String indent, final Collection[] collections) {
		try {
			Object fn = RT.get(__clojureFnMap, "dumpBeans");
			if (fn != null)
				((IFn) fn).invoke(this, out, indent, collections);
			else
				super.dumpBeans(out, indent, collections);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void addManaged(final LifeCycle l) {
		Object fn = RT.get(__clojureFnMap, "addManaged");
		if (fn != null)
			((IFn) fn).invoke(this, l);
		else
			super.addManaged(l);
	}

	/**
	 * A mapped doStop or doStart replaces the superclass body entirely, so the ContainerLifeCycle
	 * stopping or starting of managed beans does not run unless the function performs it.
	 */
	public void doStop() {
		try {
			Object fn = RT.get(__clojureFnMap, "doStop");
			if (fn != null)
				((IFn) fn).invoke(this);
			else
				super.doStop();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object clone() {
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			// The function's result is returned as is, with no cast, so it may be any object.
			return (fn != null) ? ((IFn) fn).invoke(this) : super.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void expandHandler(final Handler handler, final List list, final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "expandHandler");
		if (fn != null)
			((IFn) fn).invoke(this, handler, list, clazz);
		else
			super.expandHandler(handler, list, clazz);
	}

	public void setHandler(final Handler h) {
		Object fn = RT.get(__clojureFnMap, "setHandler");
		if (fn != null)
			((IFn) fn).invoke(this, h);
		else
			super.setHandler(h);
	}

	public void updateBean(final Object oldBean, final Object newBean) {
		Object fn = RT.get(__clojureFnMap, "updateBean");
		if (fn != null)
			((IFn) fn).invoke(this, oldBean, newBean);
		else
			super.updateBean(oldBean, newBean);
	}

	public void doError(final String target, final Request baseRequest, final HttpServletRequest request, final HttpServletResponse response) {
		try {
			Object fn = RT.get(__clojureFnMap, "doError");
			if (fn != null)
				((IFn) fn).invoke(this, target, baseRequest, request, response);
			else
				super.doError(target, baseRequest, request, response);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isRunning() {
		Object fn = RT.get(__clojureFnMap, "isRunning");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isRunning();
	}

	public boolean isAuto(final Object o) {
		Object fn = RT.get(__clojureFnMap, "isAuto");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.isAuto(o);
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// intValue narrows the returned Number, so a Clojure long above Integer.MAX_VALUE wraps;
		// for example, 4294967297 becomes 1.
		return (fn != null) ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode();
	}

	public boolean isStopping() {
		Object fn = RT.get(__clojureFnMap, "isStopping");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStopping();
	}

	public void updateBeans(final Object[] oldBeans, final Object[] newBeans) {
		Object fn = RT.get(__clojureFnMap, "updateBeans");
		if (fn != null)
			((IFn) fn).invoke(this, oldBeans, newBeans);
		else
			super.updateBeans(oldBeans, newBeans);
	}

	public boolean removeBean(final Object o) {
		Object fn = RT.get(__clojureFnMap, "removeBean");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.removeBean(o);
	}

	public boolean isDumpable(final Object o) {
		Object fn = RT.get(__clojureFnMap, "isDumpable");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.isDumpable(o);
	}

	public void dumpThis(final Appendable out) {
		try {
			Object fn = RT.get(__clojureFnMap, "dumpThis");
			if (fn != null)
				((IFn) fn).invoke(this, out);
			else
				super.dumpThis(out);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The primitive managed flag is boxed to Boolean.TRUE or Boolean.FALSE before the call. The
	 * shared "updateBean" function therefore sees (this old new flag) here and (this old new) from
	 * the two-argument overload.
	 */
	public void updateBean(final Object oldBean, final Object newBean, final boolean managed) {
		Object fn = RT.get(__clojureFnMap, "updateBean");
		if (fn != null)
			((IFn) fn).invoke(this, oldBean, newBean, managed ? Boolean.TRUE : Boolean.FALSE);
		else
			super.updateBean(oldBean, newBean, managed);
	}

	public Handler getChildHandlerByClass(final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "getChildHandlerByClass");
		return (fn != null) ? (Handler) ((IFn) fn).invoke(this, clazz) : super.getChildHandlerByClass(clazz);
	}

	public void doStart() {
		try {
			Object fn = RT.get(__clojureFnMap, "doStart");
			if (fn != null)
				((IFn) fn).invoke(this);
			else
				super.doStart();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void dumpObjects(final Appendable out, final String indent, final Object[] objects) {
		try {
			Object fn = RT.get(__clojureFnMap, "dumpObjects");
			if (fn != null)
				((IFn) fn).invoke(this, out, indent, objects);
			else
				super.dumpObjects(out, indent, objects);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean contains(final Object o) {
		Object fn = RT.get(__clojureFnMap, "contains");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.contains(o);
	}

	public Server getServer() {
		Object fn = RT.get(__clojureFnMap, "getServer");
		return (fn != null) ? (Server) ((IFn) fn).invoke(this) : super.getServer();
	}

	public Handler getHandler() {
		Object fn = RT.get(__clojureFnMap, "getHandler");
		return (fn != null) ? (Handler) ((IFn) fn).invoke(this) : super.getHandler();
	}

	public void destroy() {
		Object fn = RT.get(__clojureFnMap, "destroy");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.destroy();
	}

	public boolean isUnmanaged(final Object o) {
		Object fn = RT.get(__clojureFnMap, "isUnmanaged");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.isUnmanaged(o);
	}

	public boolean addBean(final Object o) {
		Object fn = RT.get(__clojureFnMap, "addBean");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue() : super.addBean(o);
	}

	public void setBeans(final Collection c) {
		Object fn = RT.get(__clojureFnMap, "setBeans");
		if (fn != null)
			((IFn) fn).invoke(this, c);
		else
			super.setBeans(c);
	}

	public void manage(final Object o) {
		Object fn = RT.get(__clojureFnMap, "manage");
		if (fn != null)
			((IFn) fn).invoke(this, o);
		else
			super.manage(o);
	}

	public void stop(final LifeCycle l) {
		try {
			Object fn = RT.get(__clojureFnMap, "stop");
			if (fn != null)
				((IFn) fn).invoke(this, l);
			else
				super.stop(l);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Collection getBeans() {
		Object fn = RT.get(__clojureFnMap, "getBeans");
		return (fn != null) ? (Collection) ((IFn) fn).invoke(this) : super.getBeans();
	}

	public void unmanage(final Object o) {
		Object fn = RT.get(__clojureFnMap, "unmanage");
		if (fn != null)
			((IFn) fn).invoke(this, o);
		else
			super.unmanage(o);
	}

	public String getState() {
		Object fn = RT.get(__clojureFnMap, "getState");
		return (fn != null) ? (String) ((IFn) fn).invoke(this) : super.getState();
	}

	public void removeBeans() {
		Object fn = RT.get(__clojureFnMap, "removeBeans");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.removeBeans();
	}

	public void dumpStdErr() {
		Object fn = RT.get(__clojureFnMap, "dumpStdErr");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.dumpStdErr();
	}

	public boolean addBean(final Object o, final boolean managed) {
		Object fn = RT.get(__clojureFnMap, "addBean");
		// This shares the "addBean" key with addBean(Object): the function gets (this o flag) here
		// and (this o) there, and must return a Boolean in both cases.
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this, o, managed ? Boolean.TRUE : Boolean.FALSE)).booleanValue() : super.addBean(o, managed);
	}

	public void removeEventListener(final Container.Listener listener) {
		Object fn = RT.get(__clojureFnMap, "removeEventListener");
		if (fn != null)
			((IFn) fn).invoke(this, listener);
		else
			super.removeEventListener(listener);
	}

	public void removeLifeCycleListener(final LifeCycle.Listener listener) {
		Object fn = RT.get(__clojureFnMap, "removeLifeCycleListener");
		if (fn != null)
			((IFn) fn).invoke(this, listener);
		else
			super.removeLifeCycleListener(listener);
	}

	public boolean isStarted() {
		Object fn = RT.get(__clojureFnMap, "isStarted");
		return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStarted();
	}

	public void setStopTimeout(final long n) {
		Object fn = RT.get(__clojureFnMap, "setStopTimeout");
		// Numbers.num boxes the primitive long, so the function receives a boxed number such as
		// 5000 rather than a raw long.
		if (fn != null)
			((IFn) fn).invoke(this, Numbers.num(n));
		else
			super.setStopTimeout(n);
	}

	public Object getBean(final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "getBean");
		// The declared return type is Object, so the function's result is passed back without a
		// cast.
		return (fn != null) ? ((IFn) fn).invoke(this, clazz) : super.getBean(clazz);
	}

	public void addEventListener(final Container.Listener listener) {
		Object fn = RT.get(__clojureFnMap, "addEventListener");
		if (fn != null)
			((IFn) fn).invoke(this, listener);
		else
			super.addEventListener(listener);
	}

	public Collection getBeans(final Class clazz) {
		Object fn = RT.get(__clojureFnMap, "getBeans");
		return (fn != null) ? (Collection) ((IFn) fn).invoke(this, clazz) : super.getBeans(clazz);
	}

	/**
	 * getHandlers, getChildHandlers and getHandler are separate keys, so mapping one does not
	 * change what the others report.
	 */
	public Handler[] getHandlers() {
		Object fn = RT.get(__clojureFnMap, "getHandlers");
		return (fn != null) ? (Handler[]) ((IFn) fn).invoke(this) : super.getHandlers();
	}

	/**
	 * These keys are distinct from doStart and doStop: they act on a given child LifeCycle l,
	 * which the function receives after this.
	 */
	public void start(final LifeCycle l) {
		try {
			Object fn = RT.get(__clojureFnMap, "start");
			if (fn != null)
				((IFn) fn).invoke(this, l);
			else
				super.start(l);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String dumpSelf() {
		Object fn = RT.get(__clojureFnMap, "dumpSelf");
		return (fn != null) ? (String) ((IFn) fn).invoke(this) : super.dumpSelf();
	}

	public void insertHandler(final HandlerWrapper h) {
		Object fn = RT.get(__clojureFnMap, "insertHandler");
		if (fn != null)
			((IFn) fn).invoke(this, h);
		else
			super.insertHandler(h);
	}

	/**
	 * This throws its argument as type T. Because generics are erased, the cast does nothing at
	 * runtime, so checked exceptions escape without being declared or wrapped. The
	 * RuntimeException return type exists only so callers can write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}

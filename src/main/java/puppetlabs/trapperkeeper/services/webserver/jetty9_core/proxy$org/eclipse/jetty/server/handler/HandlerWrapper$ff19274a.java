/*
 * A Jetty HandlerWrapper subclass whose public methods can each be replaced at run time by a
 * Clojure function, looked up by method name in a shared map. Each override reads the volatile
 * fnMap and fetches the entry under its own name. If one is present, it invokes it with this
 * followed by the original arguments and converts the result to the Java return type; otherwise it
 * runs the inherited HandlerWrapper behaviour. The three IProxy methods install, merge into and
 * expose that map. Overloads share one key, so a single function must accept every arity used with
 * that name.
 */
package puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import org.eclipse.jetty.server.handler.HandlerWrapper;

public class HandlerWrapper$ff19274a extends HandlerWrapper implements IProxy {
    /**
     * The map is volatile so a replacement installed by one thread is seen by calls on other
     * threads. Each method reads it once into a local, so a single call never mixes two maps.
     * Until it is set, RT.get on the null map yields null and every call falls through to
     * HandlerWrapper.
     */
    private volatile IPersistentMap fnMap;
	public void __initClojureFnMappings(IPersistentMap m) {
       // Replaces the whole map, dropping any earlier entries.
       fnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
       // Merges m into the current map: cons of a map onto a persistent map adds each of its
       // entries, and m's value wins for a name present in both. For example, {"handle" g} over
       // {"handle" f, "doStart" s} leaves g and s. The map must already be set, since cons is
       // called on it.
       fnMap = (IPersistentMap)((IPersistentCollection)this.fnMap).cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
       return fnMap;
	}

	/**
	 * Pattern shared by every boolean method: the function's result is cast to Boolean and
	 * unboxed, so it must return true or false. A nil result fails to unbox, and any other type
	 * fails the cast.
	 */
	public boolean isManaged(Object bean){
       Object f = RT.get(this.fnMap,"isManaged");
       if(f != null) return (Boolean)((IFn) f).invoke(this,bean);
       return super.isManaged(bean);
	}

	/**
	 * Wrapped in try because the inherited dump declares IOException. The catch hands whatever the
	 * function or super throws to sneakyThrow, so callers see the same exception object rather
	 * than a wrapper. The function stored under "dump" also serves the one-argument and
	 * no-argument overloads below; here it gets three arguments: this, the Appendable and the
	 * indent string.
	 */
	public void dump(java.lang.Appendable p0,java.lang.String p1){
        try{
       Object f = RT.get(this.fnMap,"dump");
       if(f != null) ((IFn) f).invoke(this,p0,p1);
       else super.dump(p0,p1);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public org.eclipse.jetty.server.Handler[] getChildHandlersByClass(java.lang.Class p0){
       Object f = RT.get(this.fnMap,"getChildHandlersByClass");
       if(f != null) return (org.eclipse.jetty.server.Handler[])((IFn) f).invoke(this,p0);
       return super.getChildHandlersByClass(p0);
	}

	public java.util.Collection getContainedBeans(java.lang.Class p0){
       Object f = RT.get(this.fnMap,"getContainedBeans");
       if(f != null) return (java.util.Collection)((IFn) f).invoke(this,p0);
       return super.getContainedBeans(p0);
	}

	/**
	 * Same "dump" entry as the two-argument overload, here called with this and the Appendable
	 * only.
	 */
	public void dump(java.lang.Appendable p0){
        try{
       Object f = RT.get(this.fnMap,"dump");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.dump(p0);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public org.eclipse.jetty.server.Handler[] getChildHandlers(){
       Object f = RT.get(this.fnMap,"getChildHandlers");
       if(f != null) return (org.eclipse.jetty.server.Handler[])((IFn) f).invoke(this);
       return super.getChildHandlers();
	}

	public void doShutdown(java.util.List p0){
        try{
       Object f = RT.get(this.fnMap,"doShutdown");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.doShutdown(p0);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	/**
	 * Request path: when "handle" is mapped, the function fully replaces the inherited handling,
	 * which in HandlerWrapper forwards to the wrapped handler when one is set. The function must
	 * do that forwarding itself if it is still wanted. Calling handle on the this argument from
	 * inside the function looks up the same entry again and recurses.
	 */
	public void handle(java.lang.String p0,org.eclipse.jetty.server.Request p1,javax.servlet.http.HttpServletRequest p2,javax.servlet.http.HttpServletResponse p3){
        try{
       Object f = RT.get(this.fnMap,"handle");
       if(f != null) ((IFn) f).invoke(this,p0,p1,p2,p3);
       else super.handle(p0,p1,p2,p3);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public boolean isFailed(){
       Object f = RT.get(this.fnMap,"isFailed");
       if(f != null) return (Boolean)((IFn) f).invoke(this);
       return super.isFailed();
	}

	/**
	 * Shares the "getContainedBeans" key with the one-argument overload above, which returns a
	 * Collection. Here the function gets the class and the collection to fill, and its result is
	 * discarded.
	 */
	public void getContainedBeans(java.lang.Class p0,java.util.Collection p1){
       Object f = RT.get(this.fnMap,"getContainedBeans");
       if(f != null) ((IFn) f).invoke(this,p0,p1);
       else super.getContainedBeans(p0,p1);
	}

	public void setServer(org.eclipse.jetty.server.Server p0){
       Object f = RT.get(this.fnMap,"setServer");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.setServer(p0);
	}

	/**
	 * Number.longValue accepts any numeric result: an Integer 30000 becomes 30000L, and a Double
	 * 1.9 is truncated to 1.
	 */
	public long getStopTimeout(){
       Object f = RT.get(this.fnMap,"getStopTimeout");
       if(f != null) return ((Number)((IFn) f).invoke(this)).longValue();
       return super.getStopTimeout();
	}

	public java.lang.String toString(){
       Object f = RT.get(this.fnMap,"toString");
       if(f != null) return (java.lang.String)((IFn) f).invoke(this);
       return super.toString();
	}

	public void addLifeCycleListener(org.eclipse.jetty.util.component.LifeCycle.Listener p0){
       Object f = RT.get(this.fnMap,"addLifeCycleListener");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.addLifeCycleListener(p0);
	}

	public boolean isStarting(){
       Object f = RT.get(this.fnMap,"isStarting");
       if(f != null) return (Boolean)((IFn) f).invoke(this);
       return super.isStarting();
	}

	/**
	 * equals and hashCode are looked up under separate keys, so replacing one without the other
	 * can break the hash contract for collections holding this handler.
	 */
	public boolean equals(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"equals");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.equals(p0);
	}

	public boolean isStopped(){
       Object f = RT.get(this.fnMap,"isStopped");
       if(f != null) return (Boolean)((IFn) f).invoke(this);
       return super.isStopped();
	}

	public void expandChildren(java.util.List p0,java.lang.Class p1){
       Object f = RT.get(this.fnMap,"expandChildren");
       if(f != null) ((IFn) f).invoke(this,p0,p1);
       else super.expandChildren(p0,p1);
	}

	/**
	 * Third user of the "dump" key: called with this alone and expected to return a String.
	 */
	public java.lang.String dump(){
       Object f = RT.get(this.fnMap,"dump");
       if(f != null) return (java.lang.String)((IFn) f).invoke(this);
       return super.dump();
	}

	public void dumpBeans(java.lang.Appendable p0,java.lang.String p1,java.util.Collection[] p2){
        try{
       Object f = RT.get(this.fnMap,"dumpBeans");
       if(f != null) ((IFn) f).invoke(this,p0,p1,p2);
       else super.dumpBeans(p0,p1,p2);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public void addManaged(org.eclipse.jetty.util.component.LifeCycle p0){
       Object f = RT.get(this.fnMap,"addManaged");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.addManaged(p0);
	}

	/**
	 * doStop and doStart below both declare Exception, hence the try. A mapped function takes over
	 * completely, so the inherited start or stop logic runs only if the function brings it about.
	 */
	public void doStop(){
        try{
       Object f = RT.get(this.fnMap,"doStop");
       if(f != null) ((IFn) f).invoke(this);
       else super.doStop();
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	/**
	 * The function's result is returned as is, with no cast. Without a mapping the inherited clone
	 * runs, and any exception it throws is passed on unchanged through sneakyThrow.
	 */
	public java.lang.Object clone(){
        try{
       Object f = RT.get(this.fnMap,"clone");
       if(f != null) return ((IFn) f).invoke(this);
       return super.clone();
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public void expandHandler(org.eclipse.jetty.server.Handler p0,java.util.List p1,java.lang.Class p2){
       Object f = RT.get(this.fnMap,"expandHandler");
       if(f != null) ((IFn) f).invoke(this,p0,p1,p2);
       else super.expandHandler(p0,p1,p2);
	}

	/**
	 * setHandler and getHandler use separate keys. If only the setter is mapped and its function
	 * never calls through, the inherited getter keeps returning whatever it held before.
	 */
	public void setHandler(org.eclipse.jetty.server.Handler p0){
       Object f = RT.get(this.fnMap,"setHandler");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.setHandler(p0);
	}

	/**
	 * The two-argument and three-argument forms share the key "updateBean", so the function must
	 * handle both arities.
	 */
	public void updateBean(java.lang.Object p0,java.lang.Object p1){
       Object f = RT.get(this.fnMap,"updateBean");
       if(f != null) ((IFn) f).invoke(this,p0,p1);
       else super.updateBean(p0,p1);
	}

	public void doError(java.lang.String p0,org.eclipse.jetty.server.Request p1,javax.servlet.http.HttpServletRequest p2,javax.servlet.http.HttpServletResponse p3){
        try{
       Object f = RT.get(this.fnMap,"doError");
       if(f != null) ((IFn) f).invoke(this,p0,p1,p2,p3);
       else super.doError(p0,p1,p2,p3);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public boolean isRunning(){
       Object f = RT.get(this.fnMap,"isRunning");
       if(f != null) return (Boolean)((IFn) f).invoke(this);
       return super.isRunning();
	}

	public boolean isAuto(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"isAuto");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.isAuto(p0);
	}

	/**
	 * The result is narrowed through Number.intValue, so a Long above Integer.MAX_VALUE wraps; for
	 * example, 4294967297 becomes 1.
	 */
	public int hashCode(){
       Object f = RT.get(this.fnMap,"hashCode");
       if(f != null) return ((Number)((IFn) f).invoke(this)).intValue();
       return super.hashCode();
	}

	public boolean isStopping(){
       Object f = RT.get(this.fnMap,"isStopping");
       if(f != null) return (Boolean)((IFn) f).invoke(this);
       return super.isStopping();
	}

	public void updateBeans(java.lang.Object[] p0,java.lang.Object[] p1){
       Object f = RT.get(this.fnMap,"updateBeans");
       if(f != null) ((IFn) f).invoke(this,p0,p1);
       else super.updateBeans(p0,p1);
	}

	public boolean removeBean(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"removeBean");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.removeBean(p0);
	}

	public boolean isDumpable(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"isDumpable");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.isDumpable(p0);
	}

	public void dumpThis(java.lang.Appendable p0){
        try{
       Object f = RT.get(this.fnMap,"dumpThis");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.dumpThis(p0);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	/**
	 * The primitive flag is boxed to the shared Boolean constants before the call, so the function
	 * sees true or false.
	 */
	public void updateBean(java.lang.Object p0,java.lang.Object p1,boolean p2){
       Object f = RT.get(this.fnMap,"updateBean");
       if(f != null) ((IFn) f).invoke(this,p0,p1,p2?Boolean.TRUE:Boolean.FALSE);
       else super.updateBean(p0,p1,p2);
	}

	public org.eclipse.jetty.server.Handler getChildHandlerByClass(java.lang.Class p0){
       Object f = RT.get(this.fnMap,"getChildHandlerByClass");
       if(f != null) return (org.eclipse.jetty.server.Handler)((IFn) f).invoke(this,p0);
       return super.getChildHandlerByClass(p0);
	}

	/**
	 * Same lifecycle rule as doStop: a mapped function replaces the inherited start entirely, and
	 * checked exceptions pass through sneakyThrow unchanged.
	 */
	public void doStart(){
        try{
       Object f = RT.get(this.fnMap,"doStart");
       if(f != null) ((IFn) f).invoke(this);
       else super.doStart();
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public void dumpObjects(java.lang.Appendable p0,java.lang.String p1,java.lang.Object[] p2){
        try{
       Object f = RT.get(this.fnMap,"dumpObjects");
       if(f != null) ((IFn) f).invoke(this,p0,p1,p2);
       else super.dumpObjects(p0,p1,p2);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public boolean contains(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"contains");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.contains(p0);
	}

	public org.eclipse.jetty.server.Server getServer(){
       Object f = RT.get(this.fnMap,"getServer");
       if(f != null) return (org.eclipse.jetty.server.Server)((IFn) f).invoke(this);
       return super.getServer();
	}

	public org.eclipse.jetty.server.Handler getHandler(){
       Object f = RT.get(this.fnMap,"getHandler");
       if(f != null) return (org.eclipse.jetty.server.Handler)((IFn) f).invoke(this);
       return super.getHandler();
	}

	public void destroy(){
       Object f = RT.get(this.fnMap,"destroy");
       if(f != null) ((IFn) f).invoke(this);
       else super.destroy();
	}

	public boolean isUnmanaged(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"isUnmanaged");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.isUnmanaged(p0);
	}

	/**
	 * addBean(Object) and addBean(Object, boolean) share "addBean". The function is called with
	 * two or three arguments and must return a Boolean in both cases.
	 */
	public boolean addBean(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"addBean");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0);
       return super.addBean(p0);
	}

	public void setBeans(java.util.Collection p0){
       Object f = RT.get(this.fnMap,"setBeans");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.setBeans(p0);
	}

	public void manage(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"manage");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.manage(p0);
	}

	public void stop(org.eclipse.jetty.util.component.LifeCycle p0){
        try{
       Object f = RT.get(this.fnMap,"stop");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.stop(p0);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	/**
	 * Shares its key with getBeans(Class) below. Here the function receives only this and must
	 * return a Collection; the other form adds the class as a second argument.
	 */
	public java.util.Collection getBeans(){
       Object f = RT.get(this.fnMap,"getBeans");
       if(f != null) return (java.util.Collection)((IFn) f).invoke(this);
       return super.getBeans();
	}

	public void unmanage(java.lang.Object p0){
       Object f = RT.get(this.fnMap,"unmanage");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.unmanage(p0);
	}

	public java.lang.String getState(){
       Object f = RT.get(this.fnMap,"getState");
       if(f != null) return (java.lang.String)((IFn) f).invoke(this);
       return super.getState();
	}

	public void removeBeans(){
       Object f = RT.get(this.fnMap,"removeBeans");
       if(f != null) ((IFn) f).invoke(this);
       else super.removeBeans();
	}

	public void dumpStdErr(){
       Object f = RT.get(this.fnMap,"dumpStdErr");
       if(f != null) ((IFn) f).invoke(this);
       else super.dumpStdErr();
	}

	/**
	 * The flag is boxed as in updateBean, and the result must again be a Boolean for the unboxing
	 * to succeed.
	 */
	public boolean addBean(java.lang.Object p0,boolean p1){
       Object f = RT.get(this.fnMap,"addBean");
       if(f != null) return (Boolean)((IFn) f).invoke(this,p0,p1?Boolean.TRUE:Boolean.FALSE);
       return super.addBean(p0,p1);
	}

	public void removeEventListener(org.eclipse.jetty.util.component.Container.Listener p0){
       Object f = RT.get(this.fnMap,"removeEventListener");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.removeEventListener(p0);
	}

	public void removeLifeCycleListener(org.eclipse.jetty.util.component.LifeCycle.Listener p0){
       Object f = RT.get(this.fnMap,"removeLifeCycleListener");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.removeLifeCycleListener(p0);
	}

	public boolean isStarted(){
       Object f = RT.get(this.fnMap,"isStarted");
       if(f != null) return (Boolean)((IFn) f).invoke(this);
       return super.isStarted();
	}

	/**
	 * The primitive timeout is boxed through Numbers.num before the call, so for 5000 the function
	 * receives a boxed Long.
	 */
	public void setStopTimeout(long p0){
       Object f = RT.get(this.fnMap,"setStopTimeout");
       if(f != null) ((IFn) f).invoke(this,Numbers.num(p0));
       else super.setStopTimeout(p0);
	}

	/**
	 * Returned without a cast, so the function's result is not checked against the requested class
	 * here.
	 */
	public java.lang.Object getBean(java.lang.Class p0){
       Object f = RT.get(this.fnMap,"getBean");
       if(f != null) return ((IFn) f).invoke(this,p0);
       return super.getBean(p0);
	}

	public void addEventListener(org.eclipse.jetty.util.component.Container.Listener p0){
       Object f = RT.get(this.fnMap,"addEventListener");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.addEventListener(p0);
	}

	public java.util.Collection getBeans(java.lang.Class p0){
       Object f = RT.get(this.fnMap,"getBeans");
       if(f != null) return (java.util.Collection)((IFn) f).invoke(this,p0);
       return super.getBeans(p0);
	}

	public org.eclipse.jetty.server.Handler[] getHandlers(){
       Object f = RT.get(this.fnMap,"getHandlers");
       if(f != null) return (org.eclipse.jetty.server.Handler[])((IFn) f).invoke(this);
       return super.getHandlers();
	}

	public void start(org.eclipse.jetty.util.component.LifeCycle p0){
        try{
       Object f = RT.get(this.fnMap,"start");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.start(p0);
       }catch (Throwable e){throw sneakyThrow(e);}
	}

	public java.lang.String dumpSelf(){
       Object f = RT.get(this.fnMap,"dumpSelf");
       if(f != null) return (java.lang.String)((IFn) f).invoke(this);
       return super.dumpSelf();
	}

	/**
	 * Mapping "insertHandler" replaces the inherited splicing of the given wrapper into this
	 * chain. The function has to do that splicing itself if the chain should change.
	 */
	public void insertHandler(org.eclipse.jetty.server.handler.HandlerWrapper p0){
       Object f = RT.get(this.fnMap,"insertHandler");
       if(f != null) ((IFn) f).invoke(this,p0);
       else super.insertHandler(p0);
	}
// Rethrows any throwable, checked or not, without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast to T is unchecked and erased, so it never fails and t is thrown as it is. The
    // RuntimeException return type exists only so callers can write throw sneakyThrow(e) and have
    // Java treat that path as ending.
    throw (T) t;
}
}

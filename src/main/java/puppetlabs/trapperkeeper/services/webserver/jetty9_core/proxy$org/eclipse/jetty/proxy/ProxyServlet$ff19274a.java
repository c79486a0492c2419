/*
 * Subclasses Jetty's ProxyServlet so that Clojure code can replace any of its overridable methods
 * with functions held in a map keyed by method name. Each override looks up its name in
 * __clojureFnMap on every call. If a function is found, it is invoked with this instance as the
 * first argument, followed by the call's arguments, and the result is cast back to the Java return
 * type. Otherwise the call goes to the ProxyServlet (or HttpServlet) implementation. The map is
 * installed through the IProxy methods, and a lookup on a null map yields null, so until mappings
 * are set every method behaves exactly like the superclass.
 */
package puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.api.ContentProvider;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.client.api.Response;
import org.eclipse.jetty.proxy.ProxyServlet;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.log.Logger;

public class ProxyServlet$ff19274a extends ProxyServlet implements IProxy {
  /**
   * Method-name-to-function table read fresh by every override. Because it is volatile, a map
   * swapped in by one thread is seen by requests running on others, and the change takes effect
   * from the next call onward.
   */
  private volatile IPersistentMap __clojureFnMap;
  /**
   * Java serialization calls this private hook, so any attempt to serialize an instance fails with
   * NotSerializableException. The throw goes through rethrow because that checked exception is not
   * declared here.
   */
  private void writeObject(ObjectOutputStream stream) { throw rethrow(new NotSerializableException("puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy.ProxyServlet$ff19274a")); }
  /**
   * Deserialization fails the same way, so an instance can never be rebuilt from a stream.
   */
  private void readObject(ObjectInputStream stream) { throw rethrow(new NotSerializableException("puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy.ProxyServlet$ff19274a")); }
  /**
   * Replaces the whole table, dropping any earlier entries; methods whose names are absent from m
   * revert to superclass behaviour.
   */
  public void __initClojureFnMappings(IPersistentMap m) {__clojureFnMap = m;}
  /**
   * cons of a map onto a Clojure map merges the entries, so keys in m override or add to existing
   * ones and other keys are kept. For example, {"doGet" f} cons {"doPost" g} leaves both keys
   * present.
   */
  public void __updateClojureFnMappings(IPersistentMap m) {__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);}
  /**
   * Returns the current table as stored, which may be null before initialization.
   */
  public IPersistentMap __getClojureFnMappings() {return __clojureFnMap;}
  /**
   * A function bound to "rewriteTarget" must return a String or null; any other type raises
   * ClassCastException at the cast.
   */
  public String rewriteTarget(HttpServletRequest httpServletRequest) {
    IFn f = (IFn) RT.get(__clojureFnMap, "rewriteTarget");
    return (f != null) ? (String)f.invoke(this, httpServletRequest) : super.rewriteTarget(httpServletRequest);
  }
  /**
   * Lets Clojure code supply init parameters that the ServletConfig does not hold, or hide ones it
   * does.
   */
  public String getInitParameter(String name) {
    IFn f = (IFn) RT.get(__clojureFnMap, "getInitParameter");
    return (f != null) ? (String)f.invoke(this, name) : super.getInitParameter(name);
  }
  /**
   * The try block with rethrow lets checked exceptions from the function or from super pass out
   * unchanged, even though this override declares none. The same wrapper appears wherever the
   * superclass method declares checked exceptions.
   */
  public void doHead(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doHead");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doHead(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Shares the "log" key with the two-argument log below, so one function bound there is called
   * with either (this, message) or (this, message, throwable) and must accept both arities.
   */
  public void log(String message) {
    IFn f = (IFn) RT.get(__clojureFnMap, "log");
    if (f != null) f.invoke(this, message);
    else super.log(message);
  }
  /**
   * Whatever Request the function returns is what the proxy path will go on to configure and send,
   * so it must be a Jetty client Request.
   */
  public Request newProxyRequest(HttpServletRequest httpServletRequest, String rewrittenTarget) {
    IFn f = (IFn) RT.get(__clojureFnMap, "newProxyRequest");
    return (f != null) ? (Request)f.invoke(this, httpServletRequest, rewrittenTarget) : super.newProxyRequest(httpServletRequest, rewrittenTarget);
  }
  /**
   * Cast without a null check: a function returning nil yields a null client to every caller.
   */
  public HttpClient getHttpClient() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getHttpClient");
    return (f != null) ? (HttpClient)f.invoke(this) : super.getHttpClient();
  }
  public void doTrace(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doTrace");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doTrace(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  public void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doPost");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doPost(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * The raw Set from the function is passed through as is; no element type is checked here.
   */
  public Set getBlackListHosts() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getBlackListHosts");
    return (f != null) ? (Set)f.invoke(this) : super.getBlackListHosts();
  }
  /**
   * The function's result is cast to Boolean and unboxed, so returning nil throws
   * NullPointerException and returning a non-Boolean throws ClassCastException. The same holds for
   * every boolean method in this class.
   */
  public boolean expects100Continue(HttpServletRequest httpServletRequest) {
    IFn f = (IFn) RT.get(__clojureFnMap, "expects100Continue");
    return (f != null) ? ((Boolean)f.invoke(this, httpServletRequest)).booleanValue() : super.expects100Continue(httpServletRequest);
  }
  /**
   * Same Boolean rule as expects100Continue; the answer is whatever the function decides about the
   * request body.
   */
  public boolean hasContent(HttpServletRequest httpServletRequest) {
    IFn f = (IFn) RT.get(__clojureFnMap, "hasContent");
    return (f != null) ? ((Boolean)f.invoke(this, httpServletRequest)).booleanValue() : super.hasContent(httpServletRequest);
  }
  /**
   * Void hook: any value the function returns is discarded.
   */
  public void onServerResponseHeaders(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Response response) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onServerResponseHeaders");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse, response);
    else super.onServerResponseHeaders(httpServletRequest, httpServletResponse, response);
  }
  public String getServletInfo() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getServletInfo");
    return (f != null) ? (String)f.invoke(this) : super.getServletInfo();
  }
  /**
   * Bound under "toString", like any other key, so even printing the servlet goes through the
   * table.
   */
  public String toString() {
    IFn f = (IFn) RT.get(__clojureFnMap, "toString");
    return (f != null) ? (String)f.invoke(this) : super.toString();
  }
  public void doPut(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doPut");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doPut(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Any Logger the function returns replaces the one the superclass would build.
   */
  public Logger createLogger() {
    IFn f = (IFn) RT.get(__clojureFnMap, "createLogger");
    return (f != null) ? (Logger)f.invoke(this) : super.createLogger();
  }
  /**
   * Same Boolean unboxing rule as expects100Continue; with no entry, equality comes from the
   * superclass chain.
   */
  public boolean equals(Object object) {
    IFn f = (IFn) RT.get(__clojureFnMap, "equals");
    return (f != null) ? ((Boolean)f.invoke(this, object)).booleanValue() : super.equals(object);
  }
  /**
   * Any Number is accepted and narrowed with intValue, so a Long of 4294967297 becomes 1. The same
   * narrowing applies to every int-returning method here.
   */
  public int getRequestId(HttpServletRequest httpServletRequest) {
    IFn f = (IFn) RT.get(__clojureFnMap, "getRequestId");
    return (f != null) ? ((Number)f.invoke(this, httpServletRequest)).intValue() : super.getRequestId(httpServletRequest);
  }
  /**
   * The int status is boxed to Integer before the call, so the function receives an object, not a
   * primitive.
   */
  public void sendProxyResponseError(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, int status) {
    IFn f = (IFn) RT.get(__clojureFnMap, "sendProxyResponseError");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse, Integer.valueOf(status));
    else super.sendProxyResponseError(httpServletRequest, httpServletResponse, status);
  }
  /**
   * The function's result is returned uncast as Object. The wrapper carries
   * CloneNotSupportedException from super.clone out undeclared.
   */
  public Object clone() {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "clone");
          return (f != null) ? f.invoke(this) : super.clone(); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * The result is narrowed through Number.longValue, so an Integer or Double is accepted. For
   * example, 2.9 becomes 2.
   */
  public long getTimeout() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getTimeout");
    return (f != null) ? ((Number)f.invoke(this)).longValue() : super.getTimeout();
  }
  public ServletContext getServletContext() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getServletContext");
    return (f != null) ? (ServletContext)f.invoke(this) : super.getServletContext();
  }
  /**
   * Same dispatch and exception wrapping as doHead, for GET requests.
   */
  public void doGet(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doGet");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doGet(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * offset and length are boxed to Integer. The function gets the whole array and must itself
   * honour the offset..offset+length slice and the callback.
   */
  public void onResponseContent(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Response response, byte[] bytes, int offset, int length, Callback callback) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onResponseContent");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse, response, bytes, Integer.valueOf(offset), Integer.valueOf(length), callback);
    else super.onResponseContent(httpServletRequest, httpServletResponse, response, bytes, offset, length, callback);
  }
  /**
   * Result narrowed with intValue, like getRequestId.
   */
  public int hashCode() {
    IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
    return (f != null) ? ((Number)f.invoke(this)).intValue() : super.hashCode();
  }
  /**
   * Separate key from "createHttpClient" and "getHttpClient"; each can be replaced on its own.
   */
  public HttpClient newHttpClient() {
    IFn f = (IFn) RT.get(__clojureFnMap, "newHttpClient");
    return (f != null) ? (HttpClient)f.invoke(this) : super.newHttpClient();
  }
  /**
   * Shares the "init" key with init(ServletConfig), so that function is called with just (this)
   * here and with (this, servletConfig) there.
   */
  public void init() {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "init");
          if (f != null) f.invoke(this);
          else super.init(); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Dispatch and exception wrapping as for doHead, here for OPTIONS requests.
   */
  public void doOptions(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doOptions");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doOptions(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Receives both the incoming servlet request and the outgoing proxy Request, in that order.
   */
  public void onContinue(HttpServletRequest httpServletRequest, Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onContinue");
    if (f != null) f.invoke(this, httpServletRequest, request);
    else super.onContinue(httpServletRequest, request);
  }
  /**
   * Raw Set passed through unchecked, as with getBlackListHosts.
   */
  public Set getWhiteListHosts() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getWhiteListHosts");
    return (f != null) ? (Set)f.invoke(this) : super.getWhiteListHosts();
  }
  /**
   * Void hook for a failed target rewrite; the function receives the request and response to act
   * on.
   */
  public void onProxyRewriteFailed(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onProxyRewriteFailed");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
    else super.onProxyRewriteFailed(httpServletRequest, httpServletResponse);
  }
  /**
   * Result cast to String; any other type throws ClassCastException.
   */
  public String getServletName() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getServletName");
    return (f != null) ? (String)f.invoke(this) : super.getServletName();
  }
  /**
   * Result cast to String, like getServletName.
   */
  public String getViaHost() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getViaHost");
    return (f != null) ? (String)f.invoke(this) : super.getViaHost();
  }
  /**
   * Void lifecycle hook; no wrapper is needed because destroy declares no checked exceptions.
   */
  public void destroy() {
    IFn f = (IFn) RT.get(__clojureFnMap, "destroy");
    if (f != null) f.invoke(this);
    else super.destroy();
  }
  /**
   * Second arity of the shared "log" function, called with (this, message, throwable).
   */
  public void log(String message, Throwable throwable) {
    IFn f = (IFn) RT.get(__clojureFnMap, "log");
    if (f != null) f.invoke(this, message, throwable);
    else super.log(message, throwable);
  }
  /**
   * Receives the servlet request and the outgoing Request, in that order, like onContinue.
   */
  public void addXForwardedHeaders(HttpServletRequest httpServletRequest, Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "addXForwardedHeaders");
    if (f != null) f.invoke(this, httpServletRequest, request);
    else super.addXForwardedHeaders(httpServletRequest, request);
  }
  /**
   * Argument order is servlet request, proxy Request, servlet response, throwable, which differs
   * from onProxyResponseFailure's request, response, Response, throwable.
   */
  public void onClientRequestFailure(HttpServletRequest httpServletRequest, Request request, HttpServletResponse httpServletResponse, Throwable throwable) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onClientRequestFailure");
    if (f != null) f.invoke(this, httpServletRequest, request, httpServletResponse, throwable);
    else super.onClientRequestFailure(httpServletRequest, request, httpServletResponse, throwable);
  }
  /**
   * The port is boxed to Integer. The Boolean result follows the same unboxing rule as
   * expects100Continue.
   */
  public boolean validateDestination(String host, int port) {
    IFn f = (IFn) RT.get(__clojureFnMap, "validateDestination");
    return (f != null) ? ((Boolean)f.invoke(this, host, Integer.valueOf(port))).booleanValue() : super.validateDestination(host, port);
  }
  /**
   * Dispatch and exception wrapping as for doHead, here for DELETE requests.
   */
  public void doDelete(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "doDelete");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.doDelete(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Void hook; the function gets the servlet request and response, the upstream Response, and the
   * throwable.
   */
  public void onProxyResponseFailure(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Response response, Throwable throwable) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onProxyResponseFailure");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse, response, throwable);
    else super.onProxyResponseFailure(httpServletRequest, httpServletResponse, response, throwable);
  }
  /**
   * Wrapped because the superclass method can throw IOException while reading the request body.
   */
  public ContentProvider proxyRequestContent(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Request request) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "proxyRequestContent");
          return (f != null) ? (ContentProvider)f.invoke(this, httpServletRequest, httpServletResponse, request) : super.proxyRequestContent(httpServletRequest, httpServletResponse, request); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Shares the "addViaHeader" key with the two-argument overload, so one function must accept
   * (this, request) and (this, httpServletRequest, request).
   */
  public void addViaHeader(Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "addViaHeader");
    if (f != null) f.invoke(this, request);
    else super.addViaHeader(request);
  }
  /**
   * Shares the "service" key with service(ServletRequest, ServletResponse). Binding "service"
   * therefore replaces both entry points, and a function that ignores one arity breaks that path.
   */
  public void service(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "service");
          if (f != null) f.invoke(this, httpServletRequest, httpServletResponse);
          else super.service(httpServletRequest, httpServletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Receives the servlet request and the outgoing Request, in that order.
   */
  public void addProxyHeaders(HttpServletRequest httpServletRequest, Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "addProxyHeaders");
    if (f != null) f.invoke(this, httpServletRequest, request);
    else super.addProxyHeaders(httpServletRequest, request);
  }
  /**
   * Result narrowed with longValue, as in getTimeout.
   */
  public long getLastModified(HttpServletRequest httpServletRequest) {
    IFn f = (IFn) RT.get(__clojureFnMap, "getLastModified");
    return (f != null) ? ((Number)f.invoke(this, httpServletRequest)).longValue() : super.getLastModified(httpServletRequest);
  }
  /**
   * Wrapped because the superclass declares a checked exception here; the result is cast to
   * HttpClient.
   */
  public HttpClient createHttpClient() {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "createHttpClient");
          return (f != null) ? (HttpClient)f.invoke(this) : super.createHttpClient(); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Numbers.num boxes the primitive long, so the function receives a Long.
   */
  public void setTimeout(long timeout) {
    IFn f = (IFn) RT.get(__clojureFnMap, "setTimeout");
    if (f != null) f.invoke(this, Numbers.num(timeout));
    else super.setTimeout(timeout);
  }
  /**
   * Status narrowed with intValue, like getRequestId.
   */
  public int proxyResponseStatus(Throwable throwable) {
    IFn f = (IFn) RT.get(__clojureFnMap, "proxyResponseStatus");
    return (f != null) ? ((Number)f.invoke(this, throwable)).intValue() : super.proxyResponseStatus(throwable);
  }
  /**
   * Four arguments reach the function: request, upstream Response, header name and value. The
   * String it returns (or null) is the result.
   */
  public String filterServerResponseHeader(HttpServletRequest httpServletRequest, Response response, String headerName, String headerValue) {
    IFn f = (IFn) RT.get(__clojureFnMap, "filterServerResponseHeader");
    return (f != null) ? (String)f.invoke(this, httpServletRequest, response, headerName, headerValue) : super.filterServerResponseHeader(httpServletRequest, response, headerName, headerValue);
  }
  /**
   * The returned object must implement Response.Listener, or the cast throws ClassCastException.
   */
  public Response.Listener newProxyResponseListener(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    IFn f = (IFn) RT.get(__clojureFnMap, "newProxyResponseListener");
    return (f != null) ? (Response.Listener)f.invoke(this, httpServletRequest, httpServletResponse) : super.newProxyResponseListener(httpServletRequest, httpServletResponse);
  }
  /**
   * Receives the servlet request and the outgoing Request, in that order.
   */
  public void copyRequestHeaders(HttpServletRequest httpServletRequest, Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "copyRequestHeaders");
    if (f != null) f.invoke(this, httpServletRequest, request);
    else super.copyRequestHeaders(httpServletRequest, request);
  }
  /**
   * Void hook on a successful upstream response.
   */
  public void onProxyResponseSuccess(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Response response) {
    IFn f = (IFn) RT.get(__clojureFnMap, "onProxyResponseSuccess");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse, response);
    else super.onProxyResponseSuccess(httpServletRequest, httpServletResponse, response);
  }
  /**
   * Generic-servlet arity of the shared "service" function, called with (this, servletRequest,
   * servletResponse).
   */
  public void service(ServletRequest servletRequest, ServletResponse servletResponse) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "service");
          if (f != null) f.invoke(this, servletRequest, servletResponse);
          else super.service(servletRequest, servletResponse); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Config arity of the shared "init" function.
   */
  public void init(ServletConfig servletConfig) {
    try { IFn f = (IFn) RT.get(__clojureFnMap, "init");
          if (f != null) f.invoke(this, servletConfig);
          else super.init(servletConfig); } catch (Throwable t) {throw rethrow(t);}
  }
  /**
   * Raw Enumeration passed through unchecked.
   */
  public Enumeration getInitParameterNames() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getInitParameterNames");
    return (f != null) ? (Enumeration)f.invoke(this) : super.getInitParameterNames();
  }
  /**
   * Raw Set passed through unchecked, as with getBlackListHosts.
   */
  public Set findConnectionHeaders(HttpServletRequest httpServletRequest) {
    IFn f = (IFn) RT.get(__clojureFnMap, "findConnectionHeaders");
    return (f != null) ? (Set)f.invoke(this, httpServletRequest) : super.findConnectionHeaders(httpServletRequest);
  }
  /**
   * Result cast to String; nil is returned as null.
   */
  public String getHostHeader() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getHostHeader");
    return (f != null) ? (String)f.invoke(this) : super.getHostHeader();
  }
  /**
   * Status narrowed with intValue, like proxyResponseStatus.
   */
  public int clientRequestStatus(Throwable throwable) {
    IFn f = (IFn) RT.get(__clojureFnMap, "clientRequestStatus");
    return (f != null) ? ((Number)f.invoke(this, throwable)).intValue() : super.clientRequestStatus(throwable);
  }
  /**
   * Two-argument arity of the shared "addViaHeader" function.
   */
  public void addViaHeader(HttpServletRequest httpServletRequest, Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "addViaHeader");
    if (f != null) f.invoke(this, httpServletRequest, request);
    else super.addViaHeader(httpServletRequest, request);
  }
  /**
   * Receives the servlet request and response plus the prepared proxy Request.
   */
  public void sendProxyRequest(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Request request) {
    IFn f = (IFn) RT.get(__clojureFnMap, "sendProxyRequest");
    if (f != null) f.invoke(this, httpServletRequest, httpServletResponse, request);
    else super.sendProxyRequest(httpServletRequest, httpServletResponse, request);
  }
  /**
   * Result cast to ServletConfig; nil is returned as null.
   */
  public ServletConfig getServletConfig() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getServletConfig");
    return (f != null) ? (ServletConfig)f.invoke(this) : super.getServletConfig();
  }
  // Throws any Throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow (Throwable throwable) throws T {throw (T) throwable;}
}

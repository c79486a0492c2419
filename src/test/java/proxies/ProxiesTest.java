/*
 * Tests Clojure proxy classes for ASeq, Jetty's HandlerWrapper, ProxyServlet and WebSocketHandler
 * by filling each instance's function map with Java lambdas wrapped as Clojure functions. The
 * proxies are then driven either directly through ASeq calls or through real Jetty servers on
 * localhost. The helpers fn, map, answer and rewriteTo build the functions, start and startProxy
 * launch servers, and get issues plain GET requests. Every started server is recorded in servers
 * so that stopServers shuts it down after each test. The tests check mapped methods, fallback for
 * unmapped methods, the method-named UnsupportedOperationException, partial map updates, refused
 * serialization, and ProxyServlet's 403, 502 and listener paths.
 */
package proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import clojure.lang.ASeq;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lazymap.core.proxy$clojure.lang.ASeq$ff19274a;
import puppetlabs.trapperkeeper.services.webserver.experimental.jetty9_websockets.proxy$org.eclipse.jetty.websocket.server.WebSocketHandler$ff19274a;
import puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy.ProxyServlet$ff19274a;

import org.eclipse.jetty.client.api.Response;
import org.eclipse.jetty.client.api.Result;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.junit.After;
import org.junit.Test;

/** Each proxy driven by a function map, as a caller hands it in; servers run on localhost, port 0. */
public class ProxiesTest {
  /**
   * Receives every argument of a call as one array and may throw checked exceptions.
   */
  interface Body { Object apply(Object[] args) throws Exception; }

  /** A Clojure function of any arity; args[0] is the proxy itself. */
  static IFn fn(Body body) {
    // With a required arity of 0, every call of any argument count lands in doInvoke with all
    // arguments in one seq, so a single body serves every arity.
    return new RestFn() {
      public int getRequiredArity() { return 0; }
      protected Object doInvoke(Object args) {
        try {
          return body.apply(RT.seqToArray(RT.seq(args)));
        } catch (Exception e) {
          // Rethrows a checked exception unchanged without declaring it, so tests catch the
          // original exception type.
          throw Util.sneakyThrow(e);
        }
      }
    };
  }

  /**
   * Keys are method-name strings and values are functions, given as alternating key, value pairs.
   */
  static IPersistentMap map(Object... keyvals) { return PersistentHashMap.create(keyvals); }

  /** Answers every request with text; the handle function of a HandlerWrapper proxy. */
  static IFn answer(String text) {
    // Jetty's handle arguments arrive as proxy, target, base Request, servlet request and servlet
    // response, so index 4 is the response and index 2 is the Jetty Request; marking the request
    // handled keeps Jetty from answering 404.
    return fn(a -> {
      ((HttpServletResponse) a[4]).getWriter().print(text);
      ((Request) a[2]).setHandled(true);
      return null;
    });
  }

  /**
   * Builds the sequence as a chain of proxies: for [a, b, c], next yields a proxy over [b, c],
   * then one over [c], then null, which ends the seq; an empty list makes first throw
   * IndexOutOfBoundsException.
   */
  static ASeq$ff19274a seqOf(List<?> items) {
    ASeq$ff19274a seq = new ASeq$ff19274a();
    seq.__initClojureFnMappings(map(
        "first", fn(a -> items.get(0)),
        "next", fn(a -> items.size() > 1 ? seqOf(items.subList(1, items.size())) : null)));
    return seq;
  }

  /**
   * Servers are added before they start, so stopServers also stops one whose start failed.
   */
  final List<Server> servers = new ArrayList<>();

  int start(Handler handler) throws Exception {
    Server server = new Server();
    // No port is set, so the connector binds an ephemeral port, which is only known once the
    // server has started.
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("localhost");
    server.addConnector(connector);
    server.setHandler(handler);
    servers.add(server);
    server.start();
    return connector.getLocalPort();
  }

  @After
  public void stopServers() throws Exception {
    for (Server server : servers) server.stop();
  }

  /** "STATUS BODY" of a GET to this machine. */
  static String get(int port, String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    int status = c.getResponseCode();
    // HttpURLConnection throws from getInputStream for status 400 and above, so the body comes
    // from the error stream, which is null when there is no body.
    InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
    // The \A delimiter matches only at the start of input, so next returns the whole body as one
    // token; an empty stream yields no token and an empty body part.
    Scanner body = new Scanner(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, "UTF-8").useDelimiter("\\A");
    return status + " " + (body.hasNext() ? body.next() : "");
  }

  @Test
  public void aseqProxyIsTheSequenceItsFunctionsBuild() {
    ASeq seq = seqOf(Arrays.asList("a", "b", "c"));
    // equiv walks the proxy through its mapped first and next and compares element by element.
    assertEquals(true, Util.equiv(Arrays.asList("a", "b", "c"), seq));
    // count is ASeq's own and follows next until it returns null, giving 3 here.
    assertEquals(3, seq.count());
  }

  @Test
  public void jetty9CoreHandlerWrapperProxyHandlesRequests() throws Exception {
    HandlerWrapper proxy = new puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.server.handler.HandlerWrapper$ff19274a();
    ((clojure.lang.IProxy) proxy).__initClojureFnMappings(map("handle", answer("core")));
    // The handler ignores the target, so any path gets 200 and the same text.
    assertEquals("200 core", get(start(proxy), "/any"));
  }

  @Test
  public void normalizedUriHandlerWrapperProxyHandlesRequests() throws Exception {
    HandlerWrapper proxy = new puppetlabs.trapperkeeper.services.webserver.normalized_uri_helpers.proxy$org.eclipse.jetty.server.handler.HandlerWrapper$ff19274a();
    ((clojure.lang.IProxy) proxy).__initClojureFnMappings(map("handle", answer("normalized")));
    assertEquals("200 normalized", get(start(proxy), "/any"));
  }

  /** A servlet context with the proxy servlet at /proxy/* and an echoing backend at /backend/*. */
  int startProxy(ProxyServlet$ff19274a proxy) throws Exception {
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(new ServletHolder(proxy), "/proxy/*");
    context.addServlet(new ServletHolder(new HttpServlet() {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
        // A request for /backend/some/path?q=1 echoes "backend /some/path?q=1"; a request without
        // a query prints "?null".
        resp.getWriter().print("backend " + req.getPathInfo() + "?" + req.getQueryString());
      }
    }), "/backend/*");
    return start(context);
  }

  static IFn rewriteTo(String base) {
    return fn(a -> {
      HttpServletRequest req = (HttpServletRequest) a[1];
      return base.replace("PORT", "" + req.getLocalPort()) + req.getPathInfo() + "?" + req.getQueryString();
    });
  }

  @Test
  public void proxyServletProxyForwardsToTheRewrittenTarget() throws Exception {
    ProxyServlet$ff19274a proxy = new ProxyServlet$ff19274a();
    proxy.__initClojureFnMappings(map("rewriteTarget", rewriteTo("http://localhost:PORT/backend")));
    assertEquals("200 backend /some/path?q=1", get(startProxy(proxy), "/proxy/some/path?q=1"));
  }

  static WebSocketHandler$ff19274a echoSockets() {
    WebSocketHandler$ff19274a handler = new WebSocketHandler$ff19274a();
    // configure receives the factory at index 1; the creator makes a fresh adapter per connection,
    // which sends each text message back asynchronously.
    handler.__initClojureFnMappings(map("configure", fn(a -> {
      ((WebSocketServletFactory) a[1]).setCreator((req, resp) -> new WebSocketAdapter() {
        public void onWebSocketText(String message) { getRemote().sendString(message, null); }
      });
      return null;
    })));
    return handler;
  }

  @Test
  public void webSocketHandlerProxyServesTheConfiguredSocket() throws Exception {
    int port = start(echoSockets());
    WebSocketClient client = new WebSocketClient();
    client.start();
    try {
      // The client's text callback completes the future on another thread; both timeouts stop a
      // lost reply from hanging the test.
      CompletableFuture<String> reply = new CompletableFuture<>();
      Session session = client.connect(new WebSocketAdapter() {
        public void onWebSocketText(String message) { reply.complete(message); }
      }, new URI("ws://localhost:" + port + "/ws")).get(10, TimeUnit.SECONDS);
      session.getRemote().sendString("echo me");
      assertEquals("echo me", reply.get(10, TimeUnit.SECONDS));
    } finally {
      client.stop();
    }
  }

  @Test
  public void unmappedMethodsFallBackToTheSuperclass() throws Exception {
    HandlerWrapper core = new puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.server.handler.HandlerWrapper$ff19274a();
    HandlerWrapper normalized = new puppetlabs.trapperkeeper.services.webserver.normalized_uri_helpers.proxy$org.eclipse.jetty.server.handler.HandlerWrapper$ff19274a();
    WebSocketHandler$ff19274a sockets = echoSockets();
    // Builds the chain sockets to core to normalized to the plain handler; none of the proxies
    // maps handle, so a plain HTTP request has to pass through every wrapper to reach the
    // innermost handler.
    sockets.setHandler(core);
    core.setHandler(normalized);
    normalized.setHandler(new AbstractHandler() {
      public void handle(String target, Request base, HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
        resp.getWriter().print("wrapped " + target);
        base.setHandled(true);
      }
    });
    assertEquals("200 wrapped /plain", get(start(sockets), "/plain"));
  }

  @Test
  public void unmappedAbstractMethodsAreRefused() throws Exception {
    ASeq$ff19274a seq = new ASeq$ff19274a();
    // Only next is mapped, and first is abstract in ASeq, so calling it throws with the method
    // name as its message.
    seq.__initClojureFnMappings(map("next", fn(a -> null)));
    try {
      seq.first();
      fail("first without a function");
    } catch (UnsupportedOperationException expected) {
      assertEquals("first", expected.getMessage());
    }
    try {
      // configure is reached during server start and its exception propagates out of start; the
      // server is still in servers and gets stopped afterwards.
      start(new WebSocketHandler$ff19274a());
      fail("started without configure");
    } catch (UnsupportedOperationException expected) {
      assertEquals("configure", expected.getMessage());
    }
  }

  @Test
  public void updateReplacesOneFunctionAndKeepsTheOthers() {
    ASeq$ff19274a seq = seqOf(Arrays.asList("a", "b"));
    // Snapshot taken so that the next function can be compared by identity after the update.
    IPersistentMap before = seq.__getClojureFnMappings();
    IFn first = fn(a -> "z");
    // Unlike init, update replaces only the given key; next stays the very same function object.
    seq.__updateClojureFnMappings(map("first", first));
    assertSame(first, seq.__getClojureFnMappings().valAt("first"));
    assertSame(before.valAt("next"), seq.__getClojureFnMappings().valAt("next"));
    // The head now comes from the new first, while next still yields the original tail proxy over
    // [b].
    assertEquals(true, Util.equiv(PersistentVector.create("z", "b"), seq));
  }

  @Test
  public void proxiesRefuseSerialization() throws Exception {
    for (Object proxy : new Object[] {seqOf(Arrays.asList("a")), new ProxyServlet$ff19274a()}) {
      try {
        // Each attempt must fail with the proxy's class name as the message, for both the seq and
        // the servlet.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(proxy);
        fail("serialized " + proxy.getClass());
      } catch (NotSerializableException expected) {
        assertEquals(proxy.getClass().getName(), expected.getMessage());
      }
    }
  }

  @Test
  public void proxyServletRefusesNoTargetReportsADownBackendAndUsesTheMappedListener() throws Exception {
    ProxyServlet$ff19274a proxy = new ProxyServlet$ff19274a();
    // A null target makes the servlet refuse the request with 403.
    proxy.__initClojureFnMappings(map("rewriteTarget", fn(a -> null)));
    int port = startProxy(proxy);
    assertEquals(403, Integer.parseInt(get(port, "/proxy/x").split(" ")[0]));

    int closed;
    // Opening and closing a socket on port 0 gives a port with no listener, so forwarding there
    // produces 502.
    try (ServerSocket socket = new ServerSocket(0)) { closed = socket.getLocalPort(); }
    // Re-initializing on the running servlet swaps the whole map, so the next request already uses
    // the new function.
    proxy.__initClojureFnMappings(map("rewriteTarget", rewriteTo("http://localhost:" + closed + "/backend")));
    assertEquals(502, Integer.parseInt(get(port, "/proxy/x").split(" ")[0]));

    // newProxyResponseListener receives the client request and response at indexes 1 and 2; the
    // listener writes the backend status instead of its body and completes the async context,
    // without which the client would keep waiting.
    proxy.__initClojureFnMappings(map("rewriteTarget", rewriteTo("http://localhost:PORT/backend"),
        "newProxyResponseListener", fn(a -> {
          HttpServletRequest req = (HttpServletRequest) a[1];
          HttpServletResponse resp = (HttpServletResponse) a[2];
          return new Response.Listener.Adapter() {
            public void onComplete(Result result) {
              try {
                resp.getWriter().print("listened " + result.getResponse().getStatus());
              } catch (java.io.IOException e) {
                throw new RuntimeException(e);
              }
              req.getAsyncContext().complete();
            }
          };
        })));
    // The backend answers 200, so the client sees that status reported through the listener text.
    assertEquals("200 listened 200", get(port, "/proxy/x"));
  }
}

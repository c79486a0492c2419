;; The example: builds each of the five proxy classes with a function map, the way a caller does
;; (init-proxy), and sets them going in one Jetty server on localhost.
;;   items on the command line: the ASeq proxy's items; -Dport=N: the port (default 8080)
(import '[lazymap.core.proxy$clojure.lang ASeq$ff19274a]
        '[puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy ProxyServlet$ff19274a]
        '[puppetlabs.trapperkeeper.services.webserver.experimental.jetty9_websockets.proxy$org.eclipse.jetty.websocket.server WebSocketHandler$ff19274a]
        '[javax.servlet.http HttpServlet]
        '[org.eclipse.jetty.server Server ServerConnector]
        '[org.eclipse.jetty.servlet ServletContextHandler ServletHolder]
        '[org.eclipse.jetty.websocket.api WebSocketAdapter]
        '[org.eclipse.jetty.websocket.servlet WebSocketCreator])

;; The ASeq proxy: a sequence whose first and next are mapped functions.
(defn items-seq [items]
  (init-proxy (ASeq$ff19274a.)
              {"first" (fn [this] (first items))
               "next" (fn [this] (when (next items) (items-seq (next items))))}))

(let [s (items-seq (or (seq *command-line-args*) ["ada" "grace" "alan"]))]
  (println "sequence:" (pr-str s) "count:" (count s)))

;; jetty9_core HandlerWrapper proxy: /hello?name=X answers "hello X"; other paths go to the
;; handler it wraps.
(def hello
  (init-proxy (new puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.server.handler.HandlerWrapper$ff19274a)
              {"handle" (fn [this target base-request request response]
                          (if (= "/hello" target)
                            (do (.setContentType response "text/plain")
                                (.println (.getWriter response) (str "hello " (.getParameter request "name")))
                                (.setHandled base-request true))
                            (.handle (.getHandler this) target base-request request response)))}))

;; WebSocketHandler proxy: its configure registers a socket that echoes each text message,
;; for upgrades on /ws; plain HTTP requests go to the handler it wraps.
(defn echo-socket []
  (proxy [WebSocketAdapter] []
    (onWebSocketText [message] (.sendString (.getRemote this) message nil))))

(def sockets
  (init-proxy (WebSocketHandler$ff19274a.)
              {"configure" (fn [this factory]
                             (.setCreator factory (reify WebSocketCreator
                                                    (createWebSocket [_ request response]
                                                      (when (= "/ws" (.getPath (.getRequestURI request))) (echo-socket))))))}))

;; ProxyServlet proxy: /proxy/<path> is forwarded to the backend at /backend/<path> on this server.
(defn path-and-query [request]
  (str (.getPathInfo request) (when-let [q (.getQueryString request)] (str "?" q))))

(def forward
  (init-proxy (ProxyServlet$ff19274a.)
              {"rewriteTarget" (fn [this request]
                                 (str "http://localhost:" (.getLocalPort request) "/backend" (path-and-query request)))}))

(def backend
  (proxy [HttpServlet] []
    (doGet [request response]
      (.setContentType response "text/plain")
      (.println (.getWriter response) (str "backend received " (path-and-query request))))))

(def servlets
  (doto (ServletContextHandler.)
    (.addServlet (ServletHolder. forward) "/proxy/*")
    (.addServlet (ServletHolder. backend) "/backend/*")))

;; normalized_uri_helpers HandlerWrapper proxy, with no "handle" mapped: the outermost handler,
;; it passes every request through its superclass to the chain it wraps.
(def outermost
  (init-proxy (new puppetlabs.trapperkeeper.services.webserver.normalized_uri_helpers.proxy$org.eclipse.jetty.server.handler.HandlerWrapper$ff19274a) {}))

(.setHandler outermost hello)
(.setHandler hello sockets)
(.setHandler sockets servlets)

(let [port (Integer/parseInt (System/getProperty "port" "8080"))
      server (Server.)
      connector (doto (ServerConnector. server) (.setHost "localhost") (.setPort port))]
  (.addConnector server connector)
  (.setHandler server outermost)
  (.start server)
  (println (str "listening on http://localhost:" (.getLocalPort connector) "/ (Ctrl-C stops)"))
  (.join server))

// Working replacement for the app's REST back end (not served here): the HTTP server on this machine (the JDK's
// com.sun.net.httpserver, on the loopback address) that hands each request to Backend. The app's settings point at
// http://localhost:8765. Run alone: BackendServer's main (test class path), e.g.
//   mvn -o -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.calrovel.backend.BackendServer
package com.calrovel.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Instant
import java.util.concurrent.Executors

object BackendServer {
    const val PORT = 8765

    private var server: HttpServer? = null

    /** The state of the server this JVM started, if it did. */
    var backend: Backend? = null
        private set

    /**
     * Starts the server on [port] with the data set dated from today and returns its base URL. A second start in this
     * JVM reuses the running server (also one another class loader started). While another process (another build on
     * this machine) holds the port, it waits for the port, up to ten minutes.
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int = PORT): String {
        val url = "http://localhost:$port"
        if (server != null) return url
        val deadline = System.currentTimeMillis() + 600_000
        var http: HttpServer? = null
        var waiting = false
        while (http == null) {
            try {
                http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            } catch (e: BindException) {
                val owner = runningIn(url)
                if (owner == ProcessHandle.current().pid()) return url
                if (System.currentTimeMillis() > deadline) throw BindException("port $port stays taken (by process ${owner ?: "?"})")
                if (!waiting) System.err.println("backend: port $port is taken (by process ${owner ?: "?"}); waiting for it")
                waiting = true
                Thread.sleep(500)
            }
        }
        val state = Backend(BackendData(Instant.now()))
        http.executor = Executors.newCachedThreadPool { task -> Thread(task, "backend-http").apply { isDaemon = true } }
        http.createContext("/") { exchange -> serve(state, exchange) }
        http.start()
        server = http
        backend = state
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        backend = null
    }

    /** The process id of the back end answering at [url], or null when none does or it does not say. */
    private fun runningIn(url: String): Long? = try {
        (URL("$url/backend/health").openConnection() as HttpURLConnection).run {
            connectTimeout = 2000
            readTimeout = 2000
            if (responseCode != 200) null
            else inputStream.use { it.readBytes().toString(Charsets.UTF_8) }.removePrefix(Backend.HEALTH + " ").toLongOrNull()
        }
    } catch (e: java.io.IOException) {
        null
    }

    private fun serve(state: Backend, exchange: HttpExchange) {
        try {
            val uri = exchange.requestURI
            val reply = try {
                state.answer(
                    exchange.requestMethod, uri.rawPath, uri.rawQuery,
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8),
                    exchange.requestHeaders.getFirst("Authorization"),
                    "http://" + (exchange.requestHeaders.getFirst("Host") ?: "localhost:${exchange.localAddress.port}")
                )
            } catch (e: Exception) {
                System.err.println("backend: ${exchange.requestMethod} $uri failed: $e")
                Reply(500, e.toString().toByteArray(), "text/plain; charset=utf-8")
            }
            exchange.responseHeaders.set("Content-Type", reply.type)
            if (reply.body.isEmpty() || exchange.requestMethod == "HEAD") {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                exchange.responseBody.write(reply.body)
            }
        } finally {
            exchange.close()
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toInt() ?: PORT)
        println("back end at $url (Ctrl-C stops it)")
        Thread.currentThread().join()
    }
}

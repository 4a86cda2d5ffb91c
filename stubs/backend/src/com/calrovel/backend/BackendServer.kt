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
     * Starts the server on [port] with the data set dated from today and returns its base URL. A second start reuses
     * the running server, also one that another class loader or process started on that port.
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int = PORT): String {
        val url = "http://localhost:$port"
        if (server != null) return url
        val http = try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        } catch (e: BindException) {
            if (isRunning(url)) return url
            throw e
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

    private fun isRunning(url: String) = try {
        (URL("$url/backend/health").openConnection() as HttpURLConnection).run {
            connectTimeout = 2000
            readTimeout = 2000
            responseCode == 200 && inputStream.use { it.readBytes().toString(Charsets.UTF_8) } == Backend.HEALTH
        }
    } catch (e: java.io.IOException) {
        false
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

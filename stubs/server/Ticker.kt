/*
 * Part of the stand-in server (see StandInServer.kt): the ticker stream. Once a second it sends
 * every client one text frame, a JSON array of 24h mini tickers in the format
 * MainActivity.onWebSocketMessageReceived parses, taken from the stand-in's own price series.
 */
package standin

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Ticker(private val state: State, port: Int) : WebSocketServer(InetSocketAddress("localhost", port)) {
    private val ready = CountDownLatch(1)
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stand-in-ticker").apply { isDaemon = true } }
    val boundPort get() = port

    /** One frame: every symbol the exchanges list, priced by the series at the current time. */
    fun frame(): String {
        val t = synchronized(state) { state.now() }
        val symbols = Catalog.exchanges.flatMap { it.pairs }.distinctBy { it.symbol }
        return StandInServer.gson.toJson(symbols.map { p ->
            val day = Prices.candles(p, 0, 60, t - 86_400_000L, t)
            val c = Prices.price(p, t)
            mapOf("e" to "24hrMiniTicker", "E" to t, "s" to p.symbol, "c" to num(r(c)), "o" to num(r(Prices.price(p, t - 86_400_000L))),
                "h" to num(r(maxOf(day.maxOf { it.h }, c))), "l" to num(r(minOf(day.minOf { it.l }, c))),
                "v" to num(r(day.sumOf { it.v }, 2)), "q" to num(r(day.sumOf { it.v * it.c }, 2)))
        })
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = conn.send(frame())
    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
    override fun onMessage(conn: WebSocket, message: String) {}
    override fun onError(conn: WebSocket?, ex: Exception) { if (conn == null) ready.countDown(); System.err.println("[stand-in ticker] $ex") }
    override fun onStart() = ready.countDown()

    fun begin() {
        isReuseAddr = true
        connectionLostTimeout = 0
        Thread(this, "stand-in-ticker-server").apply { isDaemon = true }.start()
        ready.await(10, TimeUnit.SECONDS)
        var n = 0
        timer.scheduleAtFixedRate({
            try {
                if (connections.isNotEmpty()) broadcast(frame())
                if (n++ % 5 == 0) synchronized(state) { state.advance() }   // alerts and bots move on without requests too
            } catch (e: Exception) { System.err.println("[stand-in ticker] $e") }
        }, 1, 1, TimeUnit.SECONDS)
    }

    fun shutdown() { timer.shutdownNow(); stop(500) }
}

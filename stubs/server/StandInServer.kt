/*
 * Stand-in for the app's own REST server and ticker stream (see README.md beside this file).
 * It is not the real service: it runs no bot on any exchange, takes no payment and sends no mail.
 * Everything it answers comes from its own in-memory state (State.kt), built from what the app
 * sends, and from its own deterministic price series (Prices.kt). Every user stays on the free
 * tier; only test code may set a tier on the in-memory user record.
 *
 * Tests start it in-process:  val s = StandInServer.start(httpPort = 0, tickerPort = 0)
 * then point the app at s.baseUrl / s.tickerUrl and call s.stop() at the end.
 * Run alone:  main(args) listens on localhost 8080 (HTTP) and 8081 (ticker), or on the ports given.
 */
package standin

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A request refused with a readable message: HTTP 200, "code" other than 200. */
class Refused(val code: Int, message: String) : Exception(message)

/** A missing, unknown or not yet fully signed-in bearer token: HTTP 401. */
class Unauthorized(message: String = "Unauthenticated.") : Exception(message)

class Upload(val fileName: String, val bytes: ByteArray)

/** One request: method, route path, and the fields of query, form and multipart alike. */
class Req(val method: String, val path: String, val params: Map<String, String>,
          val files: Map<String, Upload>, val base: String, val token: String) {
    var id = ""                       // the id segment of api/bots/<id> and the like
    lateinit var user: User
    fun str(key: String) = params[key]?.trim().orEmpty()
    fun need(key: String, label: String = key.replace('_', ' ')) =
        str(key).ifEmpty { throw Refused(422, "The $label field is required.") }
    fun num(key: String, def: Double = 0.0) = str(key).toDoubleOrNull() ?: def
    fun int(key: String, def: Int = 0) = str(key).toDoubleOrNull()?.toInt() ?: def
    fun idOf(key: String = "id") = id.ifEmpty { str(key) }.let { it.toIntOrNull() ?: throw Refused(404, "Missing or unknown $key \"$it\".") }
}

typealias Answer = Map<String, Any?>

class StandInServer private constructor(val state: State) {
    private class Route(val auth: Boolean, val handle: (Req) -> Answer)
    private val routes = HashMap<String, Route>()
    private lateinit var http: HttpServer
    private lateinit var ticker: Ticker
    val httpPort get() = http.address.port
    val tickerPort get() = ticker.boundPort
    val baseUrl get() = "http://localhost:$httpPort/"
    val tickerUrl get() = "ws://localhost:$tickerPort/"
    /** Set to false to keep the per-request log lines off stdout (mail and push lines stay). */
    var logRequests = true

    /** key is "<METHOD> <path>" or "* <path>"; an id segment is written {id}. */
    internal fun on(key: String, auth: Boolean = true, handle: (Req) -> Answer) {
        routes[if (' ' in key) key else "* $key"] = Route(auth, handle)
    }

    private fun serve(ex: HttpExchange) {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.rawPath.trim('/')
        var status = 200
        var answer: Answer
        try {
            if (method == "GET" && path.startsWith("uploads/")) {
                val up = synchronized(state) { state.uploads[path.removePrefix("uploads/")] }
                if (up == null) send(ex, 404, "text/plain", "no such upload".toByteArray())
                else send(ex, 200, "application/octet-stream", up.bytes)
                return
            }
            val (params, files) = readParams(ex)
            val auth = ex.requestHeaders.getFirst("Authorization").orEmpty()
            val req = Req(method, path, params, files, "http://${ex.requestHeaders.getFirst("Host") ?: "localhost:$httpPort"}/",
                auth.removePrefix("Bearer").trim())
            val route = findRoute(method, path, req) ?: throw Refused(404, "Unknown route $method /$path.")
            answer = synchronized(state) {
                if (route.auth) req.user = state.userForToken(req.token, path)
                state.advance()
                route.handle(req)
            }
            answer = linkedMapOf<String, Any?>("code" to 200, "message" to "Success") + answer
        } catch (e: Refused) {
            answer = mapOf("code" to e.code, "message" to e.message)
        } catch (e: Unauthorized) {
            status = 401; answer = mapOf("code" to 401, "message" to e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500; answer = mapOf("code" to 500, "message" to "Stand-in error: $e")
        }
        if (logRequests) println("[stand-in] $method /$path -> $status ${answer["code"]} ${answer["message"]}")
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    private fun findRoute(method: String, path: String, req: Req): Route? {
        routes["$method $path"]?.let { return it }
        routes["* $path"]?.let { return it }
        val segs = path.split('/').toMutableList()
        val i = segs.indexOfFirst { it.isEmpty() || it.all(Char::isDigit) }
        if (i <= 0) return null
        req.id = segs[i]; segs[i] = "{id}"
        val pattern = segs.joinToString("/")
        return routes["$method $pattern"] ?: routes["* $pattern"]
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** Query string, url-encoded form and multipart form fields all land in one map. */
    private fun readParams(ex: HttpExchange): kotlin.Pair<Map<String, String>, Map<String, Upload>> {
        val params = LinkedHashMap<String, String>()
        val files = HashMap<String, Upload>()
        fun decode(s: String) = s.split('&').filter { it.isNotEmpty() }.forEach {
            val k = it.substringBefore('='); val v = it.substringAfter('=', "")
            params[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
        ex.requestURI.rawQuery?.let(::decode)
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/form-data")) {
            val boundary = "--" + type.substringAfter("boundary=").trim('"')
            val text = String(body, Charsets.ISO_8859_1)   // one char per byte, so files survive
            for (part in text.split(boundary).drop(1)) {
                if (part.startsWith("--")) break
                val head = part.substringBefore("\r\n\r\n")
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName != null) files[name] = Upload(fileName, content.toByteArray(Charsets.ISO_8859_1))
                else params[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        } else if (body.isNotEmpty()) decode(String(body, Charsets.UTF_8))
        return params to files
    }

    fun stop() {
        http.stop(0)
        ticker.shutdown()
    }

    companion object {
        internal val gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

        /** Port 0 picks a free port; read it back from httpPort / tickerPort / baseUrl / tickerUrl. */
        @JvmStatic
        @JvmOverloads
        fun start(httpPort: Int = 8080, tickerPort: Int = 8081, state: State = State()): StandInServer {
            val s = StandInServer(state)
            s.accountRoutes(); s.exchangeRoutes(); s.botRoutes(); s.marketRoutes()
            s.http = HttpServer.create(InetSocketAddress("localhost", httpPort), 0)
            s.http.createContext("/") { ex -> try { s.serve(ex) } finally { ex.close() } }
            s.http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-http").apply { isDaemon = true } }
            s.http.start()
            s.ticker = Ticker(state, tickerPort).also { it.begin() }
            return s
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.toInt() ?: 8081)
            println("[stand-in] REST server on ${s.baseUrl}  (app setting \"server_url\")")
            println("[stand-in] ticker stream on ${s.tickerUrl}  (app setting \"ticker_url\")")
            println("[stand-in] e-mail codes and alert pushes are printed here. Ctrl-C stops it.")
            Thread.currentThread().join()
        }
    }
}

/** JSON object helper: keeps the order of fields as written. */
internal fun obj(vararg fields: kotlin.Pair<String, Any?>): Answer = linkedMapOf(*fields)

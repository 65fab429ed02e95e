/*
 * Holds one OkHttp WebSocket to the visual-search endpoint and relays its events to a single
 * registered Listener. Callers run init with a sid, optionally setListener, then createConnection.
 * After onOpen, send writes JSON requests, and onMessage parses each text reply into a
 * VSSearchResult. The caller methods and the OkHttp callbacks share the isOpen, connecting and
 * awaitingResponse flags, which close, cancel, onClosed and onFailure reset.
 */
package com.galvebex.mobile.data.manager

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.VSSearchResult
import com.galvebex.mobile.util.AuthStateUtil
import com.galvebex.mobile.util.NumberUtil
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

object VSWebSocketHandler : WebSocketListener()
{

	private var sid: String? = null
	private const val IMAGE_NAME = "Image"
	private const val COOKIE = "Cookie"
	private const val INTERNAL_VS_URL = "wss://test.vsearch.example/api/v2/product/visual-search"
	/**
	 * The getter reads the host from a string resource on every access, so the URL is built when
	 * init runs.
	 */
	private val PROD_VS_URL get() = "wss://${GalveBexApp.appComponent.resources().getString(R.string.vs_host)}/api/v2/product/visual-search"

	private const val NORMAL_CLOSURE_STATUS = 1000
	private const val PRODUCTION = "production"

	/**
	 * Stays at the test URL unless init is called.
	 */
	private var VS_URL = INTERNAL_VS_URL

	private var isOpen: Boolean = false
	private var connecting: Boolean = false
	private var awaitingResponse: Boolean = false

	private var listener: Listener? = null // Reference to listening object for callbacks
	private val jsonMapper = Gson()

    lateinit var client: OkHttpClient

	private var ws: WebSocket? = null

	/**
	 * Returns this so calls can chain, e.g. init(sid).setListener(l).createConnection().
	 */
	fun init(sid: String) : VSWebSocketHandler {
		this.sid = sid

		// Set the URL for the WS to the production endpoint
		VS_URL = PROD_VS_URL

		return this
	}

	fun createConnection() {
		// Does nothing until init supplies a sid, or while open or connecting; isOpen becomes
		// true only in onOpen.
		if (!isOpen && !connecting && sid != null) {
            val authState = AuthStateUtil().getAuthState()

			// Each connection attempt builds a new client with a 60-second read timeout.
			client = OkHttpClient.Builder()
				.readTimeout ( 60 , TimeUnit.SECONDS )
				.build ()

            val requestBuilder = Request.Builder()
            requestBuilder.url(VS_URL)
            requestBuilder.addHeader(COOKIE, "sid=$sid")
			requestBuilder.addHeader("User-Agent", GalveBexApp.USER_AGENT)

            // The Authorization header is added only for a non-empty access token; otherwise the
            // sid cookie is the only credential sent.
            if (authState != null && !authState.accessToken.isNullOrEmpty()) {
                requestBuilder.addHeader("Authorization", "Bearer ${authState.accessToken}")
            }
            val request = requestBuilder.build()

			// Set before newWebSocket so that a second createConnection call made before onOpen is
			// ignored.
			connecting = true
			ws = client.newWebSocket(request,this)
		}
	}

	fun send(type: String, data: String) {
		val json = JSONObject()
		try {
			// Each message gets a fresh id from generateRandomId(8).
			json.put("id", NumberUtil.generateRandomId(8)) // Random ID
			json.put("name", IMAGE_NAME) // Hard-coded name
			json.put("requestType", type)
			json.put("content", data)
		} catch (e: JSONException) {
			e.printStackTrace()
		}

		val jsonResult = json.toString()
		// Nothing is sent while ws is null, e.g. before createConnection or after close.
		ws?.send(jsonResult)
	}

	fun close() {
		isOpen = false
		connecting = false
		ws?.close(NORMAL_CLOSURE_STATUS, "Close requested by client")
		// Dropping the reference makes later send calls no-ops until a new connection is made.
		ws = null
	}

	fun cancel() {
		isOpen = false
		connecting = false
		// Aborts without a closing handshake and, unlike close, keeps the ws reference.
		ws?.cancel()
	}

	override fun onOpen(webSocket: WebSocket, response: Response) {
		isOpen = true
		connecting = false
		// True from open until the first text message arrives.
		awaitingResponse = true
		listener?.onWebSocketSuccess()
		output("onOpen()")
	}

	override fun onMessage(webSocket: WebSocket, text: String) {
		output("onMessage(): $text")
		awaitingResponse = false
		// If the text is not valid JSON, fromJson throws before the listener is notified.
		val result = jsonMapper.fromJson(text, VSSearchResult::class.java)
		listener?.onWebSocketResult(result)
	}

	override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
		output("Receiving bytes : " + bytes.hex())
	}

	override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
		output("onClosing(): $code / $reason")
		// Answers the server's close with code 1000 and the same reason.
		webSocket.close(NORMAL_CLOSURE_STATUS, reason)
	}

	override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
		isOpen = false
		awaitingResponse = false
		output("onClosed(): $code / $reason")
		connecting = false
		listener?.onWebSocketClosed()
	}

	override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
		isOpen = false
		awaitingResponse = false
		// close also clears connecting and ws, so a later createConnection can open a new socket.
		close()
		listener?.onWebSocketFailure(t)
		output("onFailure(): " + t.message)
	}

	private fun output(txt: String) {
		val s = "WSS: $txt"
		println(s)
	}

	// *********** Callback methods ************
	fun setListener(listener: Listener?): VSWebSocketHandler {
		this.listener = listener // Store the Callback
		return this
	}

	interface Listener {
		fun onWebSocketSuccess()
		fun onWebSocketFailure(t: Throwable)
		fun onWebSocketResult(result: VSSearchResult)
		fun onWebSocketClosed()
	}

	/**
	 * Returns the same flag as isOpen().
	 */
	fun connectionOpen(): Boolean {
		return isOpen
	}

	fun awaitingResponse(): Boolean {
		return awaitingResponse
	}

	fun isOpen(): Boolean {
		return isOpen
	}
}

/*
 * Wraps another SSLSocketFactory, by default the one from the default SSLContext, and passes every
 * call through to it. Each socket the delegate creates goes through tls() before it is returned,
 * so all five createSocket overloads give sockets with only TLS 1.2 enabled.
 */
package com.galvebex.mobile.services

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The platform's SSL socket factory with TLS 1.2 switched on for every socket (for Android
 * releases before Lollipop, where it is off by default).
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory = SSLContext.getDefault().socketFactory) : SSLSocketFactory() {
    /**
     * Cipher suites come from the delegate unchanged; only the protocol list is altered.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) = tls(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int) = tls(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) = tls(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int) = tls(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) = tls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Sets the enabled list to TLSv1.2 alone, so other versions, older or newer, are off. A socket
     * that is not an SSLSocket is returned unchanged.
     */
    private fun tls(socket: Socket): Socket = socket.also { (it as? SSLSocket)?.enabledProtocols = arrayOf("TLSv1.2") }
}

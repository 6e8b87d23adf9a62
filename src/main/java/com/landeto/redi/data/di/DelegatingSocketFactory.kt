/*
 * Wraps another SocketFactory: every createSocket overload asks the delegate for a socket and
 * returns it through configureSocket. The overloads are final, so subclasses change behaviour only
 * by overriding configureSocket. The base version of configureSocket returns the socket unchanged.
 */
package com.landeto.redi.data.di

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

public open class DelegatingSocketFactory(
  private val delegate: SocketFactory,
) : SocketFactory() {
  @Throws(IOException::class)
  public final override fun createSocket(): Socket {
    val socket: Socket = delegate.createSocket()
    return configureSocket(socket)
  }

  @Throws(IOException::class)
  public final override fun createSocket(host: String, port: Int): Socket {
    val socket: Socket = delegate.createSocket(host, port)
    return configureSocket(socket)
  }

  @Throws(IOException::class)
  public final override fun createSocket(
    host: String,
    port: Int,
    localAddress: InetAddress,
    localPort: Int,
  ): Socket {
    val socket: Socket = delegate.createSocket(host, port, localAddress, localPort)
    return configureSocket(socket)
  }

  @Throws(IOException::class)
  public final override fun createSocket(host: InetAddress, port: Int): Socket {
    val socket: Socket = delegate.createSocket(host, port)
    return configureSocket(socket)
  }

  @Throws(IOException::class)
  public final override fun createSocket(
    host: InetAddress,
    port: Int,
    localAddress: InetAddress,
    localPort: Int,
  ): Socket {
    val socket: Socket = delegate.createSocket(host, port, localAddress, localPort)
    return configureSocket(socket)
  }

  // Hook for subclasses to adjust every socket created by the delegate
  public open fun configureSocket(socket: Socket): Socket = socket
}

package cz.jalmenex.isin.security;

import org.apache.http.ssl.SSLContextBuilder;

/**
 * Sestavení SSL kontextu s klíčem klienta; důvěryhodné certifikáty jsou výchozí certifikáty JVM.
 */
public class CompositeSSLContextBuilder extends SSLContextBuilder {
}

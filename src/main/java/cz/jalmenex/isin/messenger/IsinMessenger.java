package cz.jalmenex.isin.messenger;

import cz.jalmenex.isin.core.ServerCoreConfig;
import cz.jalmenex.isin.security.AliasResolver;
import cz.jalmenex.isin.security.CompositeSSLContextBuilder;
import cz.jalmenex.isin.security.KeyStoreLoader;

import java.io.FileInputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.HttpHost;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.RequestEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Třída pro odeslání zprávy na ISIN s daty nastaveného certifikátu a url lokace
 */
public class IsinMessenger {

    private static final Logger logger = LoggerFactory.getLogger(IsinMessenger.class);

    /**
     * Odešle zprávu na URL z objektu zprávy která splňuje požadavky a má nastavení SSL certefikátu odesle
     * HTTP zprávu na ISIN
     *
     * @param headers        data hlavičky HTTP requestu
     * @param body           obsah HTTP requestu
     * @param servletRequest objekt requestu
     * @param isinMessage    objekt s daty zprávy
     * @return Objekt ResponseEntity<V> metody každé rozhraní
     * @throws Exception -
     */
    public ResponseEntity sendToIsin(HttpHeaders headers, String body, HttpServletRequest servletRequest, IsinMessage isinMessage) throws Exception {

        // A null certificate means no request is sent; the method throws SSLException instead. The
        // byte content is not used, only the file at the certificate path.
        if (isinMessage.getSslCertificate() != null) {

            // Throws if the SunJSSE provider is not available.
            KeyStore sslCert = KeyStore.getInstance("PKCS12", "SunJSSE");
            try (FileInputStream is = new FileInputStream(isinMessage.getSslCertificatePath())) {
                // The same password opens the store and its private key.
                sslCert.load(is, isinMessage.getSslCertificatePass().toCharArray());
            }

            SSLContextBuilder sslContextBuilder = new CompositeSSLContextBuilder();
            sslContextBuilder.loadKeyMaterial(sslCert, isinMessage.getSslCertificatePass().toCharArray(), new AliasResolver());

            SSLContext sslContext = sslContextBuilder.build();
            SSLConnectionSocketFactory sslSf = new SSLConnectionSocketFactory(sslContext, new String[]{
                    "TLSv1.2"
            }, null, SSLConnectionSocketFactory.getDefaultHostnameVerifier());

            //proxy v pripade potreby
            RequestConfig requestConfig;
            String proxyConf = ServerCoreConfig.GetCoreConfigVariable("add", "httpsProxy");
            if (proxyConf.equals("")) {
                requestConfig = RequestConfig.custom()
                        .setConnectTimeout(60000)
                        .setSocketTimeout(60000)
                        .setCookieSpec(CookieSpecs.STANDARD)
                        .build();
            } else {
                URI uri = new URI(proxyConf);
                HttpHost proxyHost = new HttpHost(uri.getHost(), uri.getPort());
                requestConfig = RequestConfig.custom()
                        .setConnectTimeout(60000)
                        .setSocketTimeout(60000)
                        .setProxy(proxyHost)
                        .setCookieSpec(CookieSpecs.STANDARD)
                        .build();
            }

            // Unlike sendToArmyCentral, system properties are not applied here.
            HttpClientBuilder clientBuilder = HttpClients.custom()
                    .setDefaultRequestConfig(requestConfig)
                    .setSSLSocketFactory(sslSf);

            CloseableHttpClient httpClient = clientBuilder.build();
            HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
            requestFactory.setHttpClient(httpClient);
            RestTemplate restTemplate = new RestTemplate(requestFactory);

            URL url = new URL(isinMessage.getUrl());
            // The multi-argument URI constructor quotes characters that are illegal in a URI. For
            // example, a space in the path becomes %20. The query is already escaped as the client
            // sent it, so it is appended as it is.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), null, url.getRef());
            if (url.getQuery() != null) {
                uri = URI.create(uri + "?" + url.getQuery());
            }

            // Only Content-Type, Accept and Accept-Charset are forwarded. All other incoming
            // headers, including Host, are dropped.
            HttpHeaders reqHeaders = new HttpHeaders();
            reqHeaders.setContentType(headers.getContentType());
            reqHeaders.setAccept(headers.getAccept());
            // Accept-Charset is always UTF-8, whatever the caller asked for.
            reqHeaders.setAcceptCharset(Collections.singletonList(StandardCharsets.UTF_8));

            RequestEntity requestEntity = new RequestEntity(body, reqHeaders, HttpMethod.valueOf(servletRequest.getMethod()), uri);
            try {
                // The incoming Accept list is the same as the one forwarded, so either can be
                // checked. Only its first entry selects the PDF byte response.
                if (!headers.getAccept().isEmpty() && headers.getAccept().get(0).equals(MediaType.APPLICATION_PDF)) {
                    return restTemplate.exchange(requestEntity, byte[].class);
                } else {
                    return restTemplate.exchange(requestEntity, String.class);
                }
            } catch (HttpClientErrorException | HttpServerErrorException ex) {
                // 4xx and 5xx answers are returned as responses, with the body as a String.
                return new ResponseEntity<>(ex.getResponseBodyAsString(), ex.getResponseHeaders(), ex.getStatusCode());
            } finally {
                // The answer has been read in full, so the client and its connections are released.
                httpClient.close();
            }
        } else {
            logger.error("Chyba při načítání SSL certifikátu");
            throw new SSLException("Chyba při načítání SSL certifikátu");
        }
    }

    /**
     * Odešle zprávu na splňující požadavky a nastavení SSL certefikátu odešle HTTP zprávu na Army Central
     * Vrátí výsledek voláné metody každá rozhraní
     *
     * @param headers          - data hlavičky HTTP requestu
     * @param body             - obsah HTTP requestu
     * @param servletRequest   - objekt requestu
     * @param servletUrl       - url jmeno servletu, na ktere se ma request poslat
     * @param targetServer     - jmeno a port servletu, na ktere se ma request poslat
     * @return - objekt ResponseEntity<V> metody každé rozhraní
     * @throws Exception -
     */
    public ResponseEntity sendToArmyCentral(HttpHeaders headers, String body, HttpServletRequest servletRequest, String servletUrl, String targetServer) throws Exception {
        // Loaded from data/keystore under the parent of the working directory, on every call.
        KeyStore store = KeyStoreLoader.readStore(Paths.get(System.getProperty("user.dir")+"/..", "data/keystore"));
        SSLContextBuilder sslContextBuilder = new CompositeSSLContextBuilder();
        String pwks = "<KEYSTORE_PASSWORD>";
        sslContextBuilder = sslContextBuilder.loadKeyMaterial(store, pwks.toCharArray(), new AliasResolver());

        SSLContext sslContext = sslContextBuilder.build();
        SSLConnectionSocketFactory sslSf = new SSLConnectionSocketFactory(sslContext,
                new String[]{
                        "TLSv1.2"
                },
                null,
                SSLConnectionSocketFactory.getDefaultHostnameVerifier());

        //proxy v pripade potreby
        RequestConfig requestConfig;
        // An empty httpsProxy setting means a direct connection. Otherwise the proxy URI gives the
        // host and port, where -1 means the scheme default.
        String proxyConf = ServerCoreConfig.GetCoreConfigVariable("add", "httpsProxy");
        if (proxyConf.equals("")) {
            requestConfig = RequestConfig.custom()
                    .setConnectTimeout(60000)
                    .setSocketTimeout(60000)
                    .setCookieSpec(CookieSpecs.STANDARD)
                    .build();
        } else {
            URI uri = new URI(proxyConf);
            HttpHost proxyHost = new HttpHost(uri.getHost(), uri.getPort());
            requestConfig = RequestConfig.custom()
                    .setConnectTimeout(60000)
                    .setSocketTimeout(60000)
                    .setProxy(proxyHost)
                    .setCookieSpec(CookieSpecs.STANDARD)
                    .build();
        }

        HttpClientBuilder clientBuilder = HttpClients.custom()
                .setDefaultRequestConfig(requestConfig)
                .setSSLSocketFactory(sslSf)
                .useSystemProperties();

        CloseableHttpClient httpClient = clientBuilder.build();
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
        requestFactory.setHttpClient(httpClient);
        RestTemplate restTemplate = new RestTemplate(requestFactory);

        URI uri = URI.create(targetServer + "isin" + servletUrl);
        // Mutates the caller's headers. The Host value carries no port.
        headers.set("Host", uri.getHost());
        RequestEntity requestEntity = new RequestEntity(body, headers, HttpMethod.valueOf(servletRequest.getMethod()), uri);

        // There is no catch here, so 4xx and 5xx answers reach the caller as
        // HttpClientErrorException or HttpServerErrorException.
        try {
            if (!headers.getAccept().isEmpty() && headers.getAccept().get(0).equals(MediaType.APPLICATION_PDF))
                return restTemplate.exchange(requestEntity, byte[].class);
            else
                return restTemplate.exchange(requestEntity, String.class);
        } finally {
            httpClient.close();
        }
    }
}

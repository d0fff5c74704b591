package cz.jalmenex.isin.messenger;

import cz.jalmenex.isin.core.ServerCoreConfig;
import cz.jalmenex.isin.security.AliasResolver;
import cz.jalmenex.isin.security.CompositeSSLContextBuilder;
import cz.jalmenex.isin.security.KeyStoreLoader;

import java.net.URI;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.HttpHost;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;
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
 * Třída pro odeslání zprávy na Army centrální rozhraní
 */
public class ArmyMessenger {

    /**
     * Odešle zprávu na splňující požadavky a nastavení SSL certefikátu odešle HTTP zprávu na Army Central
     * Vrátí výsledek voláné metody každá rozhraní
     *
     * @param headers          - data hlavičky HTTP requestu
     * @param body             - obsah HTTP requestu
     * @param servletRequest   - objekt requestu
     * @param servletUrl       - url jmeno servletu, na ktere se ma request poslat
     * @param targetServer     - jmeno a port servletu, na ktere se ma request poslat
     * @param service          - název služby
     * @return - objekt ResponseEntity<V> metody každé rozhraní
     * @throws Exception -
     */
    public ResponseEntity sendToArmyCentral(HttpHeaders headers, String body, HttpServletRequest servletRequest, String servletUrl, String targetServer, String service) throws Exception {
        // The keystore is read from disk again on every call.
        KeyStore store = KeyStoreLoader.readStore(Paths.get(System.getProperty("user.dir")+"/..", "data/keystore"));
        SSLContextBuilder sslContextBuilder = new CompositeSSLContextBuilder();
        String pwks = "<KEYSTORE_PASSWORD>";
        sslContextBuilder = sslContextBuilder.loadKeyMaterial(store, pwks.toCharArray(), new AliasResolver());

        SSLContext sslContext = sslContextBuilder.build();
        // Only TLSv1.2 is enabled, and the host name is checked against the certificate.
        SSLConnectionSocketFactory sslSf = new SSLConnectionSocketFactory(sslContext,
                new String[]{
                        "TLSv1.2"
                },
                null,
                SSLConnectionSocketFactory.getDefaultHostnameVerifier());

        //proxy v pripade potreby
        RequestConfig requestConfig;
        String proxyConf = ServerCoreConfig.GetCoreConfigVariable("add", "httpsProxy");
        // An empty httpsProxy setting means a direct connection. Connect and socket timeouts are
        // 60000 ms, which is 60 s.
        if (proxyConf.equals("")) {
            requestConfig = RequestConfig.custom()
                    .setConnectTimeout(60000)
                    .setSocketTimeout(60000)
                    .setCookieSpec(CookieSpecs.STANDARD)
                    .build();
        } else {
            URI uri = new URI(proxyConf);
            // If the proxy URI has no port, getPort returns -1, and HttpHost then uses the default
            // port of its scheme.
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

        URI uri = URI.create(targetServer + service + servletUrl);
        // This overwrites Host in the caller's headers object with the target host name, without
        // its port.
        headers.set("Host", uri.getHost());
        RequestEntity requestEntity = new RequestEntity(body, headers, HttpMethod.valueOf(servletRequest.getMethod()), uri);
        try {
            // Only the first Accept entry decides. PDF is read as bytes and everything else as a
            // String.
            if (!headers.getAccept().isEmpty() && headers.getAccept().get(0).equals(MediaType.APPLICATION_PDF))
                return restTemplate.exchange(requestEntity, byte[].class);
            else
                return restTemplate.exchange(requestEntity, String.class);
        } catch (HttpClientErrorException | HttpServerErrorException e) {
            // 4xx and 5xx answers are passed back as responses instead of exceptions. Their body
            // is always a String.
            return new ResponseEntity<>(e.getResponseBodyAsString(), e.getResponseHeaders(), e.getStatusCode());
        } finally {
            // The answer has been read in full, so the client and its connections are released.
            httpClient.close();
        }
    }
}

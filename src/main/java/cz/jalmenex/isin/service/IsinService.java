/*
 * Validates and forwards proxied ISIN requests. callRestService checks the client whitelist when
 * configured, then requires a certificate name and an environment header. callRestServiceExecute
 * builds the upstream URL from the servlet path. It then either calls ISIN directly with the named
 * certificate, or hands the request to ArmyMessenger when ereceptServerUrl is configured.
 * createErrorResponse shapes every rejection into the same list of field/message pairs.
 */
package cz.jalmenex.isin.service;

import static cz.jalmenex.isin.rest.RestUrl.IsinProdServer;
import static cz.jalmenex.isin.rest.RestUrl.IsinTestServer;

import com.fasterxml.jackson.databind.ObjectMapper;

import cz.jalmenex.isin.army.security.ClientWhitelist;
import cz.jalmenex.isin.core.ServerCoreConfig;
import cz.jalmenex.isin.dto.ErrorModel;
import cz.jalmenex.isin.dto.ErrorResponse;
import cz.jalmenex.isin.messenger.ArmyMessenger;
import cz.jalmenex.isin.messenger.IsinMessage;
import cz.jalmenex.isin.messenger.IsinMessenger;
import cz.jalmenex.isin.security.GetKeyStoreAlias;
import cz.jalmenex.isin.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class IsinService {

    /**
     * X-CGM-INVOKE wins over Invoke. A negative number selects test, while zero, a positive number
     * or a missing header selects production. A value such as "abc" makes Integer.parseInt throw
     * NumberFormatException, which propagates to the caller.
     */
    public boolean isTestServer(HttpHeaders httpHeaders) {
        boolean isTest = false;
        String invoke = httpHeaders.getFirst("X-CGM-INVOKE");
        if (Objects.isNull(invoke)) {
            invoke = httpHeaders.getFirst("Invoke");
        }
        if (Objects.nonNull(invoke)) {
            if (Integer.parseInt(invoke) < 0) {
                isTest = true;
            }
        }
        return isTest;
    }

    public ResponseEntity callRestService(
            final HttpHeaders headers,
            final String body,
            final HttpServletRequest servletRequest
    ) throws Exception {

        Map<String, String> invalidHeaders = new HashMap<>();

        // Only the exact string "1" enables the whitelist. A rejected client gets 401 at once, so
        // the header errors below are not reported with it.
        String needClientAuth = ServerCoreConfig.GetCoreConfigVariable("add", "needClientAuth");

        if (needClientAuth.equals("1")) {
            boolean clientInList = ClientWhitelist.whiteList(servletRequest);
            if (!clientInList) {
                invalidHeaders.put("Whitelist","Klient nemá povolený přístup, přidejte ho do seznamu povolených");
                return new ResponseEntity(createErrorResponse(invalidHeaders), HttpStatus.UNAUTHORIZED);
            }
        }

        // Both header checks run before returning, so a request missing SSLCertificate and the
        // environment header gets one 400 listing two errors.
        String SSLCertificate = headers.getFirst("SSLCertificate");
        if (Objects.isNull(SSLCertificate)) {
            invalidHeaders.put("Certifikát","Není zadán serverový SSL certifikát");
        }
        String invoke = headers.getFirst("X-CGM-INVOKE");
        if (Objects.isNull(invoke)) {
            invoke = headers.getFirst("Invoke");
        }
        if (Objects.isNull(invoke)) {
            invalidHeaders.put("Invoke","Není zadáno cílové prostředí");
        }
        if (!invalidHeaders.isEmpty()) {
            return new ResponseEntity(createErrorResponse(invalidHeaders), HttpStatus.BAD_REQUEST);
        }
        // SSLCertificate is non-null here and serves as the certificate file name, without
        // extension, under Utils.GetCertPath().
        return callRestServiceExecute(headers, body, servletRequest, Utils.GetCertPath(), SSLCertificate, isTestServer(headers));

    }

    private ResponseEntity callRestServiceExecute(
            final HttpHeaders headers,
            final String requestBody,
            final HttpServletRequest servletRequest,
            final String certPath,
            final String certName,
            final boolean isTest
    ) throws Exception {
        IsinMessage isinMessage = new IsinMessage();

        // The servlet path keeps any /v1 the client used; for example, /Registr/NRPZS/Status/Probe
        // with query a=1 becomes /Registr/NRPZS/Status/Probe?a=1.
        String url = servletRequest.getServletPath();
        if (Objects.nonNull(servletRequest.getQueryString())) {
            url = url + "?" + servletRequest.getQueryString();
        }

        if (isTest) {
            isinMessage.setUrl(String.format(IsinTestServer, url));
        } else {
            isinMessage.setUrl(String.format(IsinProdServer, url));
        }

        String targetServer = ServerCoreConfig.GetCoreConfigVariable("add", "ereceptServerUrl");

        // An empty ereceptServerUrl means this instance calls ISIN itself with its own
        // certificate. Otherwise the request goes to the configured central server tagged "isin",
        // and no certificate is loaded here.
        if (targetServer.equals("")) {
            try {
                isinMessage.setSslCertificatePathPass(certPath, certName);
                isinMessage.setSslCertificate(GetKeyStoreAlias.getAlias(isinMessage.getSslCertificatePath(), isinMessage.getSslCertificatePass()));
            } catch (Exception e) { // Certifikát nenalezen
                Map<String, String> invalidHeaders = new HashMap<>();
                invalidHeaders.put("Certifikát", "Serverový SSL certifikát nenalezen");
                return new ResponseEntity(new ObjectMapper().writeValueAsString(createErrorResponse(invalidHeaders)), HttpStatus.UNAUTHORIZED);
            }
            IsinMessenger isinMessenger = new IsinMessenger();
            return isinMessenger.sendToIsin(headers, requestBody, servletRequest, isinMessage);
        } else {
            ArmyMessenger armyMessenger = new ArmyMessenger();
            return armyMessenger.sendToArmyCentral(headers, requestBody, servletRequest, url, targetServer,"isin");
        }
    }

    /**
     * Builds one ErrorModel per map entry. Since the source is a HashMap, the list order follows
     * hash order, not the order in which the errors were added.
     */
    private ErrorResponse createErrorResponse(Map<String, String> errors) {
        final List<ErrorModel> errorResponseList = new ArrayList<>();
        errors.forEach((field, message) -> {
            final ErrorModel errorModel = new ErrorModel();
            errorModel.setFieldName(field);
            errorModel.setMessage(message);
            errorResponseList.add(errorModel);
        });
        final ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setErrors(errorResponseList);
        return errorResponse;
    }
}

/*
 * Validates and forwards Reservatic requests. callRestService applies the optional whitelist and
 * requires the SSLCertificate and Invoke headers. callRestServiceExecute formats the test or
 * production URL from the caller's path. It then either loads the named client certificate and
 * sends through ReservaticMessenger, or relays through ArmyMessenger under the "isin/reservatic"
 * tag. checkCertName checks the certificate name against the certificate directory before any file
 * is read.
 */
package cz.jalmenex.isin.service;

import static cz.jalmenex.isin.rest.RestUrl.ReservaticProdServer;
import static cz.jalmenex.isin.rest.RestUrl.ReservaticTestServer;

import com.fasterxml.jackson.databind.ObjectMapper;

import cz.jalmenex.isin.army.security.ClientWhitelist;
import cz.jalmenex.isin.core.ServerCoreConfig;
import cz.jalmenex.isin.dto.ErrorModel;
import cz.jalmenex.isin.dto.ErrorResponse;
import cz.jalmenex.isin.messenger.ArmyMessenger;
import cz.jalmenex.isin.messenger.ReservaticMessage;
import cz.jalmenex.isin.messenger.ReservaticMessenger;
import cz.jalmenex.isin.security.GetKeyStoreAlias;
import cz.jalmenex.isin.util.Utils;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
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
public class ReservaticService {

    /**
     * A negative header value selects test, with X-CGM-INVOKE taking precedence over Invoke. A
     * missing header means production, and a non-numeric one throws NumberFormatException.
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
            final HttpServletRequest servletRequest,
            final String servletPath
    ) throws Exception {

        Map<String, String> invalidHeaders = new HashMap<>();

        String needClientAuth = ServerCoreConfig.GetCoreConfigVariable("add", "needClientAuth");

        // When needClientAuth is "1", a client outside the whitelist gets 401 before any header is
        // checked.
        if (needClientAuth.equals("1")) {
            boolean clientInList = ClientWhitelist.whiteList(servletRequest);
            if (!clientInList) {
                invalidHeaders.put("Whitelist","Klient nemá povolený přístup, přidejte ho do seznamu povolených");
                return new ResponseEntity(createErrorResponse(invalidHeaders), HttpStatus.UNAUTHORIZED);
            }
        }

        String SSLCertificate = headers.getFirst("SSLCertificate");
        if (Objects.isNull(SSLCertificate)) {
            invalidHeaders.put("Certifikát","Není zadán serverový SSL certifikát");
        }
        // Only the Invoke header satisfies this check, so a request carrying just X-CGM-INVOKE
        // gets 400 here. When both are sent, isTestServer reads X-CGM-INVOKE first.
        String Invoke = headers.getFirst("Invoke");
        if (Objects.isNull(Invoke)) {
            invalidHeaders.put("Invoke","Není zadáno cílové prostředí");
        }
        // Both missing-header errors are collected first, so a single 400 can report two fields.
        if (invalidHeaders.size() > 0) {
            return new ResponseEntity(createErrorResponse(invalidHeaders), HttpStatus.BAD_REQUEST);
        }
        // The certificate name comes from the SSLCertificate header and is resolved under
        // Utils.GetCertPath().
        return callRestServiceExecute(headers, body, servletRequest, servletPath, Utils.GetCertPath(), SSLCertificate, isTestServer(headers));

    }

    private ResponseEntity callRestServiceExecute(
            final HttpHeaders headers,
            final String requestBody,
            final HttpServletRequest servletRequest,
            final String servletPath,
            final String certPath,
            final String certName,
            final boolean isTest
    ) throws Exception {
        ReservaticMessage reservaticMessage = new ReservaticMessage();

        String url = servletPath;
        if (Objects.nonNull(servletRequest.getQueryString())) {
            url = url + "?" + servletRequest.getQueryString();
        }

        if (isTest) {
            reservaticMessage.setUrl(String.format(ReservaticTestServer, url));
        } else {
            reservaticMessage.setUrl(String.format(ReservaticProdServer, url));
        }

        String targetServer = ServerCoreConfig.GetCoreConfigVariable("add", "ereceptServerUrl");

        // An empty ereceptServerUrl means a direct call with the local certificate; any other
        // value relays the unformatted path to that server.
        if (targetServer.equals("")) {
            try {
                // Runs before the message setter, so a name that resolves outside certPath is
                // rejected before any file is opened. Its IOException lands in the catch below.
                checkCertName(certPath, certName);
                reservaticMessage.setSslCertificatePathPass(certPath, certName);
                reservaticMessage.setSslCertificate(GetKeyStoreAlias.getAlias(reservaticMessage.getSslCertificatePath(), reservaticMessage.getSslCertificatePass()));
            } catch (Exception e) { // Certifikát nenalezen
                Map<String, String> invalidHeaders = new HashMap<>();
                invalidHeaders.put("Certifikát", "Serverový SSL certifikát nenalezen");
                return new ResponseEntity(new ObjectMapper().writeValueAsString(createErrorResponse(invalidHeaders)), HttpStatus.UNAUTHORIZED);
            }
            ReservaticMessenger reservaticMessenger = new ReservaticMessenger();
            return reservaticMessenger.sendToReservatic(headers, requestBody, servletRequest, reservaticMessage);
        } else {
            ArmyMessenger armyMessenger = new ArmyMessenger();
            return armyMessenger.sendToArmyCentral(headers, requestBody, servletRequest, url, targetServer,"isin/reservatic");
        }
    }

    /**
     * Resolves certName.pfx under certPath and throws if the normalized result lies outside
     * certPath or equals it. For example, with certPath /certs, name ../other gives /other.pfx and
     * is rejected, while name clinic gives /certs/clinic.pfx and passes.
     */
    private static void checkCertName(String certPath, String certName) throws IOException {
        Path base = Paths.get(certPath).toAbsolutePath().normalize();
        Path file = Paths.get(certPath, certName + ".pfx").toAbsolutePath().normalize();
        if (!file.startsWith(base) || file.equals(base)) {
            throw new IOException("Invalid certificate name");
        }
    }

    /**
     * Turns each error entry into one ErrorModel, in HashMap iteration order.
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

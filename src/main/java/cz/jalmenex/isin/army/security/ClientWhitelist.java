package cz.jalmenex.isin.army.security;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.http.HttpServletRequest;

/**
 * Seznam povolených klientů: data/whitelist pod rodičem pracovního adresáře, jedna adresa na řádek
 */
public class ClientWhitelist {

    /**
     * Klient je povolen, když je jeho adresa v seznamu; bez souboru není povolen nikdo.
     */
    public static boolean whiteList(HttpServletRequest servletRequest) throws IOException {
        Path whitelist = Paths.get(System.getProperty("user.dir")+"/..", "data/whitelist");
        if (!Files.exists(whitelist)) {
            return false;
        }
        return Files.readAllLines(whitelist).stream().map(String::trim).anyMatch(servletRequest.getRemoteAddr()::equals);
    }
}

/*
 * Holds the upstream URL and client-certificate data for one ISIN call. setSslCertificatePathPass
 * turns a certificate name into the .pfx path and reads the password from the matching .password
 * file.
 */
package cz.jalmenex.isin.messenger;

import cz.jalmenex.isin.util.Utils;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class IsinMessage {

    private String url;

    private byte[] sslCertificate;

    private String sslCertificatePass;

    private String sslCertificatePath;

    public void setSslCertificatePathPass(String certPath, String certName) throws IOException {
        this.setSslCertificatePath(resolveInCertPath(certPath, certName + ".pfx").toString());
        this.setSslCertificatePass(Utils.ReadFromFile(resolveInCertPath(certPath, certName + ".password").toString()));
    }

    /**
     * Rejects any name whose normalized path leaves certPath or equals it; for example, "../x"
     * resolves outside the directory and throws IOException.
     */
    private static Path resolveInCertPath(String certPath, String fileName) throws IOException {
        Path base = Paths.get(certPath).toAbsolutePath().normalize();
        Path file = Paths.get(certPath, fileName).toAbsolutePath().normalize();
        if (!file.startsWith(base) || file.equals(base)) {
            throw new IOException("Invalid certificate name");
        }
        return file;
    }

}

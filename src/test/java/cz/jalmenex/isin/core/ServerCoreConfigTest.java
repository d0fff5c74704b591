package cz.jalmenex.isin.core;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ServerCoreConfigTest {

    @Test
    void aMissingKeyGivesEmptyAndARepeatedKeyItsLastValue(@TempDir Path root) throws Exception {
        Files.createDirectories(root.resolve("bin/core"));
        Files.writeString(root.resolve("bin/core/cgm.servercore.exe.config"), "<configuration><appSettings>"
                + "<add key=\"httpsProxy\" value=\"http://first\"/>"
                + "<add key=\"httpsProxy\" value=\"http://last\"/>"
                + "</appSettings></configuration>");
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", root.resolve("bin").toString());
        try {
            assertEquals("http://last", ServerCoreConfig.GetCoreConfigVariable("add", "httpsProxy"));
            assertEquals("", ServerCoreConfig.GetCoreConfigVariable("add", "ereceptServerUrl"));
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }
}

/*
 * Looks up one setting in an XML configuration file by scanning elements of a given tag for a
 * matching key attribute and returning that element's value attribute. The file is read and parsed
 * again on every call, and any read or parse failure surfaces as a RuntimeException.
 */
package cz.jalmenex.isin.core;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Třída pro načtení hodnot z konfiguračního souboru
 */
public class ServerCoreConfig {
    /**
     * Získá hodnoty z konfiguračního souboru
     * @param name název elementu
     * @param key klíč
     * @return hodnota
     */
    public static String GetCoreConfigVariable(String name, String key) {
        // Stays empty when no element matches; the messengers test for "" to treat the setting as
        // absent.
        String confValue = "";
        try {
            // Resolved relative to the parent of the JVM's working directory; toRealPath throws
            // IOException when the file does not exist.
            String configXML = new String(Files.readAllBytes(
                    Paths.get(System.getProperty("user.dir")+"/..", "bin/core/cgm.servercore.exe.config").toRealPath())
            );

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setValidating(false);
            //zakazani externich entit
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(new InputSource(new StringReader(configXML)));

            //vyber daného nodu a získání jeho hodnoty
            NodeList nodeList = doc.getElementsByTagName(name);
            int len = nodeList.getLength();
            // There is no break, so if several elements share the key, the last one in document
            // order wins. For example, name "add" with key "httpsProxy" and the element <add
            // key="httpsProxy" value="X"/> returns X.
            for (int i = 0; i < len; i++) {
                // Elements of the tag without a key attribute are skipped rather than compared.
                if (nodeList.item(i).getAttributes().getNamedItem("key")!=null &&
                        nodeList.item(i).getAttributes().getNamedItem("key").getNodeValue().equals(key)){
                    confValue = nodeList.item(i).getAttributes().getNamedItem("value").getNodeValue();
                }
            }
        } catch (ParserConfigurationException | IOException | SAXException e) {
            // Only the message is carried over; the original exception is not attached as the
            // cause.
            throw new RuntimeException(e.getMessage());
        }
        return confValue;
    }
}

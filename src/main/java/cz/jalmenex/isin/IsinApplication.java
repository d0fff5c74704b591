package cz.jalmenex.isin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IsinApplication {

    public static void main(String[] args) {
        SpringApplication.run(IsinApplication.class, args);
    }
}

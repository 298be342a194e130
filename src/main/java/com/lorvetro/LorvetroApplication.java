/*
 * Starts the Spring Boot application with MyBatis mappers scanned from every mapper package, and
 * starts the PLCAutoMes singleton only after the context is up.
 */
package com.lorvetro;

import com.lorvetro.device.PLCAutoMes;

import java.io.IOException;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.lorvetro.**.mapper")
public class LorvetroApplication {
    public static void main(String[] args) throws IOException {
        SpringApplication.run(LorvetroApplication.class, args);
        PLCAutoMes.getInstance().start();
    }
}

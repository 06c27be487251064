package com.valrolio.bozvpn.Models;

/**
 * The answer of GET /connect: {"confFile": "<wg-quick config text>"}.
 */
public class ApiConfFile {

    private String confFile;

    public String getConfFile() {
        return confFile;
    }
}

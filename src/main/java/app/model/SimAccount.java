package app.model;

/**
 * Operator name and validity can be written but not read back.
 */
public class SimAccount {

    /**
     * The migration code is text, so no arithmetic happens here.
     */
    private String operatorName,packName,migrationCode,validity;

    public String getPackName() {

        return packName;
    }

    public void setOperatorName(String operatorName) {

        this.operatorName = operatorName;
    }

    public String getMigrationCode() {

        return migrationCode;
    }

    public void setPackName(String packName) {

        this.packName = packName;
    }

    public void setMigrationCode(String migrationCode) {

        this.migrationCode = migrationCode;
    }

    public void setValidity(String validity) {

        this.validity = validity;
    }

}

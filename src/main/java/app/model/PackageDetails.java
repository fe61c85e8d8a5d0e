/*
 * Holds one voice pack as a flat set of string fields plus an integer id, filled through setters
 * and read back through getters with no checks or conversion. Each tariff slot has a companion
 * note field that is set and read separately, so a tariff and its note can go out of step if only
 * one is updated. Nothing is derived here: whatever string a caller stores, including null or an
 * empty string, is returned unchanged.
 */
package app.model;

/**
 * Plain holder of one voice call pack.
 */
public class PackageDetails {

    /**
     * Tariffs, counts and the pulse are stored as unparsed strings.
     */
    private String operatorName,packName,onNet1,onNet1Note,onNet2,onNet2Note,offNet1,offNet1Note,
                    offNet2,offNet2Note,superFnfCount,superFnfTariff,superFnfTariffNote,fnfCount,
                    fnfTariffOn1,fnfTariffOn1Note,fnfTariffOn2,fnfTariffOn2Note,fnfTariffOff,
                    fnfTariffOffNote,pulse;
    /**
     * Defaults to zero until setPackageId is called; no getter in this class returns it.
     */
    private int packageId;

    /**
     * Returns null until setPackName has been called, as do the other string getters here.
     */
    public String getPackName() {

        return packName;
    }

    public void setPackageId(int packageId) {

        this.packageId = packageId;
    }

    public void setOperatorName(String operatorName) {

        this.operatorName = operatorName;
    }

    /**
     * On-net tariffs come in two numbered slots, each with its own note. Slots 1 and 2 are
     * independent fields, and no ordering between them is enforced.
     */
    public String getOnNet1() {

        return onNet1;
    }

    public void setPackName(String packName) {

        this.packName = packName;
    }

    public String getOnNet1Note() {

        return onNet1Note;
    }

    public void setOnNet1(String onNet1) {

        this.onNet1 = onNet1;
    }

    public String getOnNet2() {

        return onNet2;
    }

    public void setOnNet1Note(String onNet1Note) {

        this.onNet1Note = onNet1Note;
    }

    public String getOnNet2Note() {

        return onNet2Note;
    }

    public void setOnNet2(String onNet2) {

        this.onNet2 = onNet2;
    }

    /**
     * Off-net tariffs follow the on-net layout: two slots, each with a separate note.
     */
    public String getOffNet1() {

        return offNet1;
    }

    public void setOnNet2Note(String onNet2Note) {

        this.onNet2Note = onNet2Note;
    }

    public String getOffNet1Note() {

        return offNet1Note;
    }

    public void setOffNet1(String offNet1) {

        this.offNet1 = offNet1;
    }

    public String getOffNet2() {

        return offNet2;
    }

    public void setOffNet1Note(String offNet1Note) {

        this.offNet1Note = offNet1Note;
    }

    public String getOffNet2Note() {

        return offNet2Note;
    }

    public void setOffNet2(String offNet2) {

        this.offNet2 = offNet2;
    }

    /**
     * The super FnF count is a string, so any caller that compares or adds counts must parse it
     * first and handle text that is not a number.
     */
    public String getSuperFnfCount() {

        return superFnfCount;
    }

    public void setOffNet2Note(String offNet2Note) {

        this.offNet2Note = offNet2Note;
    }

    public String getSuperFnfTariff() {

        return superFnfTariff;
    }

    public void setSuperFnfCount(String superFnfCount) {

        this.superFnfCount = superFnfCount;
    }

    public String getSuperFnfTariffNote() {

        return superFnfTariffNote;
    }

    public void setSuperFnfTariff(String superFnfTariff) {

        this.superFnfTariff = superFnfTariff;
    }

    /**
     * Regular FnF data keeps the count apart from three tariffs, two on-net slots and one off-net,
     * and each tariff is paired with a note.
     */
    public String getFnfCount() {

        return fnfCount;
    }

    public void setSuperFnfTariffNote(String superFnfTariffNote) {

        this.superFnfTariffNote = superFnfTariffNote;
    }

    public String getFnfTariffOn1() {

        return fnfTariffOn1;
    }

    public void setFnfCount(String fnfCount) {

        this.fnfCount = fnfCount;
    }

    public String getFnfTariffOn1Note() {

        return fnfTariffOn1Note;
    }

    public void setFnfTariffOn1(String fnfTariffOn1) {

        this.fnfTariffOn1 = fnfTariffOn1;
    }

    public String getFnfTariffOn2() {

        return fnfTariffOn2;
    }

    public void setFnfTariffOn1Note(String fnfTariffOn1Note) {

        this.fnfTariffOn1Note = fnfTariffOn1Note;
    }

    public String getFnfTariffOn2Note() {

        return fnfTariffOn2Note;
    }

    public void setFnfTariffOn2(String fnfTariffOn2) {

        this.fnfTariffOn2 = fnfTariffOn2;
    }

    /**
     * The pulse is returned exactly as stored, and this class does not interpret any unit or
     * rounding in it.
     */
    public String getPulse() {

        return pulse;
    }

    public void setFnfTariffOn2Note(String fnfTariffOn2Note) {

        this.fnfTariffOn2Note = fnfTariffOn2Note;
    }

    /**
     * The off-net FnF tariff and its note can be set but have no getters.
     */
    public void setFnfTariffOff(String fnfTariffOff) {

        this.fnfTariffOff = fnfTariffOff;
    }

    public void setFnfTariffOffNote(String fnfTariffOffNote) {

        this.fnfTariffOffNote = fnfTariffOffNote;
    }

    public void setPulse(String pulse) {

        this.pulse = pulse;
    }

}

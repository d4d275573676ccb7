/*
 * Holds a caller's user name, context string and salt, plus a validity flag that starts false and
 * is turned on by the user-name constructor or by setValid.
 */
package rapture.common;

public class RaptureCallingContext extends BaseDocument {
    
    private String user;
    
    private String context;
    
    private String salt;
    private boolean valid = false;
    
    /**
     * Leaves every field null and valid false until the setters run.
     */
    public RaptureCallingContext() {
    
    }

    public RaptureCallingContext(String userName) {
        this.user = userName;
        valid = true;
    }
    
    public String getContext() {
        return context;
    }

    @Override
    public String getDisplayName() {
        // With context "abc" this yields "session/abc"; with a null context the concatenation
        // yields "session/null".
        return "session/" + getContext();
    }

    public String getSalt() {
        return salt;
    }

    public String getUser() {
        return user;
    }

    public boolean isValid() {
        return valid;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}

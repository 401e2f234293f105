/*
 * Pairs an integer response code with a readable message. Only a code of exactly zero counts as
 * success, and any other value is a failure.
 */
package wallpapers.hdwallpapers.backgrounds.inappUtils;

public class IabResult
{
    public int response;
    public String message;
    
    public IabResult(int response, String message)
    {
        this.response = response;

        // A null or blank message falls back to IabHelper's description of the code alone.
        // Otherwise the description is appended in parentheses after the given text.
        if (message != null && message.trim().length() != 0)
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        else
            this.message = IabHelper.getResponseDesc(response);
    }
    
    public String getMessage()
    {
        return this.message;
    }
    
    public int getResponse()
    {
        return this.response;
    }
    
    public boolean isFailure()
    {
        return !this.isSuccess();
    }
    
    public boolean isSuccess()
    {
        return this.response == 0;
    }
    
    @Override
    public String toString()
    {
        return "IabResult: " + this.getMessage();
    }
}

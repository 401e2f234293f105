/*
 * Checked exception that carries an IabResult. The int-and-message constructors build that result
 * first, and every constructor ends in the last one, which uses the result's message as the
 * exception message.
 */
package wallpapers.hdwallpapers.backgrounds.inappUtils;

public class IabException extends Exception
{
    public IabException(int response, String message)
    {
        this(new IabResult(response, message));
    }
    
    public IabException(int response, String message, Exception cause)
    {
        this(new IabResult(response, message), cause);
    }
    
    public IabException(IabResult result)
    {
        this(result, null);
    }
    
    public IabException(IabResult result, Exception cause)
    {
        super(result.getMessage(), cause);
        this.result = result;
    }
    public IabResult result;
    
    public IabResult getResult()
    {
        return this.result;
    }
}

/*
 * Supplies empty callbacks for start, finish, execution stages, cancel, success, failure and
 * error, so a subclass overrides only the hooks it needs.
 */
package dratalor.evocreo.handler;

public abstract class OnStatusUpdateListener {

    public OnStatusUpdateListener() {
    }

    public void onStart() {}

    public void onFinish() {}

    public void onPreExecute() {}

    public void onPostExecute() {}

    public void onCancel() {}

    public void onBackground() {}

    public void onAltProcedure() {}

    public void onAltProcedure2() {}

    public void onAltProcedure3() {}

    /**
     * The Object overloads are separate methods, so overriding the no-argument version does not
     * catch calls to this one.
     */
    public void onAltProcedure(Object pObject) {}

    public void onAltProcedure2(Object pObject) {}

    public void onSuccess() {}

    public void onSuccess(String pValue){}

    public void onSuccess(boolean pValue){}

    public void onSuccess(Object pValue) {}

    public void onFailure() {}

    public void onFailure(String pError) {}

    public void onError(int pCode) {}

}

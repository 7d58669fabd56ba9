/*
 * Counts find calls in the public count field, prints each classId and id, and returns null.
 */
package sellatix.cms.model.persistence;

class ContextFactory implements IContextFactory 
{
    public int count = 0;

    public Object find(int classId, int id ) {
        count++;
        System.out.println("find called with: " + classId + ", " + id);
        return null;
    }
}

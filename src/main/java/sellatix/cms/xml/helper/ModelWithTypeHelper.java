/*
 * Writes a module model as an element named by the hint. It holds two children: a model index
 * element named after the model's class, and an "equipmentTypeName" element. toSchema describes
 * the same layout as a sequence of a choice among all model class names, followed by the equipment
 * type string, so the two methods must change together. Writing is the only direction:
 * nodeToObject always throws.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.xml.MetaDataRepository;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.SDebug;
import sellatix.util.xml.DOMUtil;

import java.net.URLClassLoader;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes a module model as its indexed model element together with its
 * equipment type name.
 *
 */
public class ModelWithTypeHelper extends BaseObjectHelper {

	public static final Object[] ObjectArrayTemplate = new Class[0];
	static final Node[] NodeArrayTemplate = new Node[0];
	private static String EQTYPENAME = "equipmentTypeName";

	/**
	 * Converts business model object into xml node.
	 *
	 * @return the xml node
	 */
	public static Node objectToXml(Object pobject, String hint, Node pparent)
		throws CTCUserException {
		if (db.on()) {
			db.println("[ModelWithTypeHelper] objectToXml(" + pobject + ", " + hint + ") ");
		}
		// A null hint is rejected and a stack trace is printed before throwing, so every result is
		// an element named by the hint.
		if (hint == null) {
			CTCUserException exception = new CTCUserException("This helper by design cannot longer handle a null tag. " +
				"The caller to this helper should be reworked or its syntax needs to be changed.");
			db.println(exception.getMessage());
			SDebug.printStackTrace(exception);
			throw exception;
		}
		Element selectedItem = XmlNodeFactory.makeElement(pparent, hint);
		// A null object still returns the empty hint element.
		if (pobject != null) {
			Node[] children = printModelWithType(pobject, selectedItem);
			DOMUtil.appendChildren(selectedItem, children);
		} else {
			db.println("Object is NULL");
		}
		return selectedItem;
	}

	/**
	 * A set is not allowed for a model delegate that is composed of two
	 * items.
	 */
	public static Object nodeToObject(Node pnode, String mspec)
		throws CTCUserException {
		throw new CTCUserException("Unsupported");
	}

	/**
	 * Throws unless the object is an IModuleModel. The two nodes are returned in order: first the
	 * element named by the model's fully qualified class name, built with its index, then the
	 * equipment type element. toSchema's sequence relies on this order.
	 */
	static Node[] printModelWithType(Object pobject, Node pparent) throws CTCUserException {
		if (!(pobject instanceof IModuleModel)) {
			throw new CTCUserException(pobject.getClass().getName() + " is not an instance of IModuleModel.");
		}
		IModuleModel model = (IModuleModel) pobject;

		String eqTypeName = model.getEqTypeName();

		Class modelClass = model.getClass();
		if (db.on()) {
			db.println("in ModelWithTypeHelper.printModelItem() " + modelClass);
		}
		ArrayList al = new ArrayList();
		al.add(XmlNodeFactory.makeElement(pparent, modelClass.getName(), model.getIndex()));
		al.add(XmlNodeFactory.makeElement(pparent, EQTYPENAME, eqTypeName));
		return (Node[]) al.toArray(NodeArrayTemplate);
	}

	/**
	 * Note extra signature arg is not necessary.
	 */
	public static Object toSchema(String hint, String hintInstance)
		throws CTCUserException {
		// The choices come first and equipmentTypeName second, which matches the child order from
		// printModelWithType.
		StringBuilder strbuf = new StringBuilder();
		strbuf.append(SchemaTagFactory.createElementTag(hint));
		strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
		strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.SEQUENCE_TAG));
		strbuf.append(getModelIndexChoices());
		strbuf.append(StringHelper.toSchema(EQTYPENAME, null));
		strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.SEQUENCE_TAG));
		strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
		strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
		return strbuf.toString();
	}

	/**
	 * Builds one index choice for each model class name in MetaDataRepository. The names are
	 * copied into an Object array because that is the type createModelIndexChoices takes.
	 */
	static String getModelIndexChoices() throws CTCUserException {
		URLClassLoader loader = (URLClassLoader) ModelWithTypeHelper.class.getClassLoader();
		String[] models = MetaDataRepository.getModelClassnames();
		Object[] objects = new Object[models.length];
		System.arraycopy(models, 0, objects, 0, models.length);
		StringBuilder strbuf = new StringBuilder();
		SchemaTagFactory.createModelIndexChoices(strbuf, objects);
		return strbuf.toString();
	}
}

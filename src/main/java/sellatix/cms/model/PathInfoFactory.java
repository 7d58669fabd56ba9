/*
 * Converts path descriptions between the IDL sPathInfo form, which holds only a width and a
 * starting STS short, and IPathInfo objects. Going to IDL keeps just the width and starting IDL
 * HO, so the framing type is dropped. Going back needs that type either passed in or worked out
 * from the node by calcFramingType. The array methods convert element by element, keeping length
 * and order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.sPathInfo;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;

public class PathInfoFactory {
    private PathInfoFactory() {
    }

    public static sPathInfo getPathInfo(IPathInfo pathInfo) {
        short startingHO = pathInfo.getStartingIdlHo();
        return new sPathInfo(pathInfo.getPathWidth(), startingHO);
    }

    public static IPathInfo getIPathInfo(sPathInfo pathInfo, int framingType) {
        // The short has meaning only together with the framing type given here, so the caller must
        // pass the one the path was built in.
        IHoNum startingHo = HoLoFactory.idlSts2HoNum(framingType, pathInfo.startingSts);
        return new PathInfo(pathInfo.pathWidth, startingHo, framingType);
    }

    public static IPathInfo getIPathInfo(sPathInfo pathInfo, INodeModel node) {
        return PathInfoFactory.getIPathInfo(pathInfo, PathInfoFactory.calcFramingType(pathInfo, node));
    }

    public static IPathInfo[] getIPathInfoArray(sPathInfo[] pathInfoArr, int framingType) {
        IPathInfo[] res = new IPathInfo[pathInfoArr.length];
        for (int i = 0; i < pathInfoArr.length; i++) {
            res[i] = getIPathInfo(pathInfoArr[i], framingType);
        }
        return res;
    }

    public static IPathInfo[] getIPathInfoArray(sPathInfo[] pathInfoArr, INodeModel node) {
        IPathInfo[] res = new IPathInfo[pathInfoArr.length];
        for (int i = 0; i < pathInfoArr.length; i++) {
            // The framing type is computed per element, so on a non-SONET node an array can mix
            // width-1 paths of type 2 with wider paths of type 1.
            res[i] = getIPathInfo(pathInfoArr[i], calcFramingType(pathInfoArr[i], node));
        }
        return res;
    }

    public static sPathInfo[] getPathInfoArray(IPathInfo[] pathInfoArr) {
        sPathInfo[] res = new sPathInfo[pathInfoArr.length];
        for (int i = 0; i < pathInfoArr.length; i++) {
            res[i] = getPathInfo(pathInfoArr[i]);
        }
        return res;
    }

    /**
     * Only the width and the node's protocol decide the result; the starting STS is not consulted.
     */
    public static int calcFramingType(sPathInfo path, INodeModel node) {
        return calcFramingType(path.pathWidth, node);
    }
    public static int calcFramingType(IPathInfo path, INodeModel node) {
        return calcFramingType(path.getPathWidth(), node);
    }

    // 0 for SONET nodes; otherwise 2 for a path width of 1, else 1.
    private static int calcFramingType(int pathWidth, INodeModel node) {
        if (node.getTdmProtocolTypeObj().isSonet())
            return 0;

        return (pathWidth == 1) ? 2 : 1;
    }
}

// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17):
// runs the javadoc tool with a doclet of the new API and hands an old doclet what the tool parsed.
package com.sun.javadoc;

import com.sun.source.doctree.BlockTagTree;
import com.sun.source.doctree.DocCommentTree;
import com.sun.source.doctree.DocTree;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.lang.model.SourceVersion;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;
import javax.tools.DocumentationTool;
import javax.tools.ToolProvider;

import jdk.javadoc.doclet.Doclet;
import jdk.javadoc.doclet.DocletEnvironment;
import jdk.javadoc.doclet.Reporter;

/**
 * Runs an old doclet: {@code java com.sun.javadoc.DocletRunner -doclet CLASS [options] sources}.
 * The options whose length the doclet's optionLength reports go to the doclet, all other
 * arguments (tool options, source files, package names) to the javadoc tool. The doclet's
 * validOptions, if it has one, and then its start(RootDoc) are called from within the tool run.
 */
public class DocletRunner implements Doclet {
    private static Class<?> oldDoclet;
    private static String[][] oldOptions;

    private DocletEnvironment env;
    private Reporter reporter;

    public static void main(String[] args) throws Exception {
        System.exit(run(args));
    }

    /** Runs the javadoc tool as described above and returns its exit code (0 when all went well). */
    public static int run(String... args) throws Exception {
        int at = Arrays.asList(args).indexOf("-doclet");
        if (at < 0 || at + 1 >= args.length) {
            throw new IllegalArgumentException("usage: DocletRunner -doclet CLASS [options] sources");
        }
        oldDoclet = Class.forName(args[at + 1]);
        Method optionLength = oldDoclet.getMethod("optionLength", String.class);
        List<String[]> options = new ArrayList<>();
        List<String> toolArgs = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (i == at) {
                i++;
                continue;
            }
            int n = args[i].startsWith("-") ? (Integer) optionLength.invoke(null, args[i]) : 0;
            if (n > 0) {
                options.add(Arrays.copyOfRange(args, i, i + n));
                i += n - 1;
            } else {
                toolArgs.add(args[i]);
            }
        }
        oldOptions = options.toArray(new String[0][]);
        DocumentationTool tool = ToolProvider.getSystemDocumentationTool();
        return tool.getTask(null, null, null, DocletRunner.class, toolArgs, null).call() ? 0 : 1;
    }

    public void init(Locale locale, Reporter reporter) {
        this.reporter = reporter;
    }

    public String getName() {
        return oldDoclet.getSimpleName();
    }

    public Set<? extends Option> getSupportedOptions() {
        return Collections.emptySet();
    }

    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latest();
    }

    public boolean run(DocletEnvironment environment) {
        env = environment;
        Root root = new Root();
        try {
            try {
                Method valid = oldDoclet.getMethod("validOptions", String[][].class, DocErrorReporter.class);
                if (!(Boolean) valid.invoke(null, oldOptions, root)) {
                    return false;
                }
            } catch (NoSuchMethodException e) {
                // the doclet takes every option
            }
            return (Boolean) oldDoclet.getMethod("start", RootDoc.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    private ClassDoc[] classes(List<TypeElement> types) {
        ClassDoc[] docs = new ClassDoc[types.size()];
        for (int i = 0; i < docs.length; i++) {
            docs[i] = new ClassImpl(types.get(i));
        }
        return docs;
    }

    private class Root implements RootDoc {
        public String[][] options() {
            return oldOptions;
        }

        public ClassDoc[] specifiedClasses() {
            return classes(ElementFilter.typesIn(new ArrayList<>(env.getSpecifiedElements())));
        }

        public PackageDoc[] specifiedPackages() {
            List<PackageDoc> packages = new ArrayList<>();
            for (PackageElement p : ElementFilter.packagesIn(env.getSpecifiedElements())) {
                packages.add(new PackageImpl(p));
            }
            return packages.toArray(new PackageDoc[0]);
        }

        public void printError(String msg) {
            reporter.print(Diagnostic.Kind.ERROR, msg);
        }

        public void printWarning(String msg) {
            reporter.print(Diagnostic.Kind.WARNING, msg);
        }

        public void printNotice(String msg) {
            reporter.print(Diagnostic.Kind.NOTE, msg);
        }
    }

    private class PackageImpl implements PackageDoc {
        private final PackageElement p;

        PackageImpl(PackageElement p) {
            this.p = p;
        }

        public String name() {
            return p.getQualifiedName().toString();
        }

        public ClassDoc[] allClasses() {
            List<TypeElement> types = new ArrayList<>();
            for (TypeElement t : ElementFilter.typesIn(env.getIncludedElements())) {
                if (env.getElementUtils().getPackageOf(t).equals(p)) {
                    types.add(t);
                }
            }
            return classes(types);
        }
    }

    private class TypeImpl implements Type {
        private final TypeMirror t;

        TypeImpl(TypeMirror t) {
            // The type is erased here, so a parameterized type reads as its raw class
            // (java.util.List<java.lang.String> gives java.util.List) and a type variable reads as
            // the erasure of its bound. This differs from the old API, whose Type kept type
            // arguments and type variables as they were written.
            this.t = env.getTypeUtils().erasure(t);
        }

        private TypeMirror component() {
            TypeMirror c = t;
            while (c.getKind() == TypeKind.ARRAY) {
                c = ((ArrayType) c).getComponentType();
            }
            return c;
        }

        public ClassDoc asClassDoc() {
            TypeMirror c = component();
            return c.getKind() == TypeKind.DECLARED ? new ClassImpl((TypeElement) ((DeclaredType) c).asElement()) : null;
        }

        public String typeName() {
            ClassDoc cd = asClassDoc();
            return cd == null ? component().toString() : cd.typeName();
        }

        public String qualifiedTypeName() {
            ClassDoc cd = asClassDoc();
            return cd == null ? component().toString() : cd.qualifiedTypeName();
        }

        public String dimension() {
            return t.toString().substring(component().toString().length());
        }

        public String toString() {
            return t.toString();
        }
    }

    private class ClassImpl implements ClassDoc {
        private final TypeElement e;

        ClassImpl(TypeElement e) {
            this.e = e;
        }

        public String qualifiedName() {
            return e.getQualifiedName().toString();
        }

        public String qualifiedTypeName() {
            return qualifiedName();
        }

        public String typeName() {
            String pkg = env.getElementUtils().getPackageOf(e).getQualifiedName().toString();
            return pkg.isEmpty() ? qualifiedName() : qualifiedName().substring(pkg.length() + 1);
        }

        public String dimension() {
            return "";
        }

        public ClassDoc asClassDoc() {
            return this;
        }

        public ClassDoc superclass() {
            TypeMirror s = e.getSuperclass();
            return s.getKind() == TypeKind.DECLARED ? new ClassImpl((TypeElement) ((DeclaredType) s).asElement()) : null;
        }

        public MethodDoc[] methods() {
            List<MethodDoc> methods = new ArrayList<>();
            for (ExecutableElement m : ElementFilter.methodsIn(e.getEnclosedElements())) {
                // Only public and protected methods are returned, whatever access option the tool
                // gets. The old API's methods() followed the tool's access filter, so with
                // -private it also gave package-private and private methods.
                if (m.getModifiers().contains(Modifier.PUBLIC) || m.getModifiers().contains(Modifier.PROTECTED)) {
                    methods.add(new MethodImpl(m));
                }
            }
            return methods.toArray(new MethodDoc[0]);
        }

        public PackageDoc containingPackage() {
            return new PackageImpl(env.getElementUtils().getPackageOf(e));
        }

        public boolean equals(Object o) {
            return o instanceof ClassImpl && ((ClassImpl) o).e.equals(e);
        }

        public int hashCode() {
            return e.hashCode();
        }

        public String toString() {
            return qualifiedName();
        }
    }

    private class MethodImpl implements MethodDoc {
        private final ExecutableElement m;

        MethodImpl(ExecutableElement m) {
            this.m = m;
        }

        public String name() {
            return m.getSimpleName().toString();
        }

        public String qualifiedName() {
            return containingClass().qualifiedName() + "." + name();
        }

        public ClassDoc containingClass() {
            return new ClassImpl((TypeElement) m.getEnclosingElement());
        }

        public boolean isPublic() {
            return m.getModifiers().contains(Modifier.PUBLIC);
        }

        public boolean isStatic() {
            return m.getModifiers().contains(Modifier.STATIC);
        }

        public Parameter[] parameters() {
            List<? extends VariableElement> vars = m.getParameters();
            Parameter[] params = new Parameter[vars.size()];
            for (int i = 0; i < params.length; i++) {
                final VariableElement v = vars.get(i);
                params[i] = new Parameter() {
                    public String name() {
                        return v.getSimpleName().toString();
                    }

                    public Type type() {
                        return new TypeImpl(v.asType());
                    }
                };
            }
            return params;
        }

        public Type returnType() {
            return new TypeImpl(m.getReturnType());
        }

        public String getRawCommentText() {
            String comment = env.getElementUtils().getDocComment(m);
            return comment == null ? "" : comment;
        }

        public Tag[] tags() {
            DocCommentTree comment = env.getDocTrees().getDocCommentTree(m);
            List<Tag> tags = new ArrayList<>();
            for (DocTree t : comment == null ? Collections.<DocTree>emptyList() : comment.getBlockTags()) {
                final BlockTagTree b = (BlockTagTree) t;
                tags.add(new Tag() {
                    public String name() {
                        return "@" + b.getTagName();
                    }

                    public String text() {
                        return b.toString().substring(name().length()).trim();
                    }
                });
            }
            return tags.toArray(new Tag[0]);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder(qualifiedName()).append('(');
            for (VariableElement v : m.getParameters()) {
                sb.append(sb.charAt(sb.length() - 1) == '(' ? "" : ", ").append(v.asType());
            }
            return sb.append(')').toString();
        }
    }
}

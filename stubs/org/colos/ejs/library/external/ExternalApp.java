// Stands in for the EJS library: an external application (such as Matlab) that a model can connect to.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
